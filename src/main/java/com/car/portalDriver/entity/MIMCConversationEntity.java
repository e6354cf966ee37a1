/*
 * Models a response envelope: a status code, a message and a long ts around a Data payload. The
 * payload lists conversation contacts, each with an unread count and a last message. The nested
 * static classes Data, Contacts and LastMessage mirror that shape. Every field is public and also
 * has a getter and setter, so callers can read or fill it either way. Nothing here validates
 * values or defaults the collections, so absent parts stay null.
 */
package com.car.portalDriver.entity;

import java.util.List;

public class MIMCConversationEntity {

    /**
     * Only stored here; callers decide what a given code means.
     */
    public int code;
    /**
     * Stays null until set, so callers must check it before reaching into contacts.
     */
    public Data data;
    public String message;
    public long ts;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public long getTs() {
        return ts;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * Declared static, so it can be created without an enclosing MIMCConversationEntity, unlike
     * the inner classes in MIMCHistoryChatEntity.
     */
    public static class Data {

        public String appAccount;
        public long appId;
        /**
         * A plain int copied as received; nothing here relates it to the size of contacts.
         */
        public int row;
        public long timestamp;
        public long uuid;
        /**
         * The setter stores the caller's list reference as is, so later changes to that list show
         * through here. The field is null when never set.
         */
        public List<Contacts> contacts;

        public String getAppAccount() {
            return appAccount;
        }

        public long getAppId() {
            return appId;
        }

        public int getRow() {
            return row;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getUuid() {
            return uuid;
        }

        public List<Contacts> getContacts() {
            return contacts;
        }

        public void setAppAccount(String appAccount) {
            this.appAccount = appAccount;
        }

        public void setAppId(long appId) {
            this.appId = appId;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUuid(long uuid) {
            this.uuid = uuid;
        }

        public void setContacts(List<Contacts> contacts) {
            this.contacts = contacts;
        }

        /**
         * One conversation entry, pairing the peer's id, name and type with its unread count and
         * the last message exchanged.
         */
        public static class Contacts {

            public String extra;
            public long id;
            /**
             * The field is named isClose, but its accessors are isClose() and setClose().
             * JavaBeans introspection therefore reports a property called close, while field-based
             * access sees isClose.
             */
            public boolean isClose;
            public LastMessage lastMessage;
            public String name;
            public long timestamp;
            /**
             * Unread count as an int; nothing here clamps it or keeps it in step with lastMessage.
             */
            public int unreadSum;
            public String userType;

            public String getExtra() {
                return extra;
            }

            public long getId() {
                return id;
            }

            public boolean isClose() {
                return isClose;
            }

            public LastMessage getLastMessage() {
                return lastMessage;
            }

            public String getName() {
                return name;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public int getUnreadSum() {
                return unreadSum;
            }

            public String getUserType() {
                return userType;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * Writes the isClose field; the parameter is named close.
             */
            public void setClose(boolean close) {
                isClose = close;
            }

            public void setLastMessage(LastMessage lastMessage) {
                this.lastMessage = lastMessage;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setUnreadSum(int unreadSum) {
                this.unreadSum = unreadSum;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            /**
             * Snapshot of the latest message in a conversation. Sender and receiver appear both as
             * string accounts and as long uuids, set independently of each other.
             */
            public static class LastMessage {

                public String bizType;
                public int convIndex;
                /**
                 * A boolean whose getter is isConversation(), so the bean property is
                 * conversation.
                 */
                public boolean conversation;
                public String fromAccount;
                public long fromUuid;
                public String msgExtra;
                /**
                 * Kept exactly as received; no decoding or parsing happens in this class.
                 */
                public String payload;
                /**
                 * Declared long here, while MIMCHistoryChatEntity.Messages holds sequence and
                 * convIndex as String, so values moved between the two types need conversion.
                 */
                public long sequence;
                public String toAccount;
                public long toUuid;

                public String getBizType() {
                    return bizType;
                }

                public int getConvIndex() {
                    return convIndex;
                }

                public boolean isConversation() {
                    return conversation;
                }

                public String getFromAccount() {
                    return fromAccount;
                }

                public long getFromUuid() {
                    return fromUuid;
                }

                public String getMsgExtra() {
                    return msgExtra;
                }

                public String getPayload() {
                    return payload;
                }

                public long getSequence() {
                    return sequence;
                }

                public String getToAccount() {
                    return toAccount;
                }

                public long getToUuid() {
                    return toUuid;
                }

                public void setBizType(String bizType) {
                    this.bizType = bizType;
                }

                public void setConvIndex(int convIndex) {
                    this.convIndex = convIndex;
                }

                public void setConversation(boolean conversation) {
                    this.conversation = conversation;
                }

                public void setFromAccount(String fromAccount) {
                    this.fromAccount = fromAccount;
                }

                public void setFromUuid(long fromUuid) {
                    this.fromUuid = fromUuid;
                }

                public void setMsgExtra(String msgExtra) {
                    this.msgExtra = msgExtra;
                }

                public void setPayload(String payload) {
                    this.payload = payload;
                }

                public void setSequence(long sequence) {
                    this.sequence = sequence;
                }

                public void setToAccount(String toAccount) {
                    this.toAccount = toAccount;
                }

                public void setToUuid(long toUuid) {
                    this.toUuid = toUuid;
                }
            }
        }
    }
}
