/*
 * Models a history-chat response: a status code and message around a Data payload, which carries
 * an appId, row, timestamp and a list of Messages. Data and Messages are non-static inner classes,
 * so each instance is tied to an enclosing instance, and code that creates them must supply one,
 * as in outer.new Data(). The payload's accessors are named getDate and setDate, so property-based
 * access sees date while the field is data.
 */
package com.car.portalDriver.entity;

import java.util.List;

public class MIMCHistoryChatEntity {

    public int code;
    public Data data;
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns the data field despite the name; setDate below writes the same field.
     */
    public Data getDate() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDate(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * An inner (non-static) class, so creating it requires an existing MIMCHistoryChatEntity
     * instance.
     */
    public class Data {

        public long appId;
        public int row;
        public long timestamp;
        /**
         * The setter stores the list reference directly without copying, and the field is null
         * when never set.
         */
        public List<Messages> messages;

        public long getAppId() {
            return appId;
        }

        public int getRow() {
            return row;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public List<Messages> getMessages() {
            return messages;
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

        public void setMessages(List<Messages> messages) {
            this.messages = messages;
        }

        /**
         * Also an inner class, so every Messages instance needs an enclosing Data instance, and
         * that in turn needs an outer entity.
         */
        public class Messages {

            public String bizType;
            /**
             * convIndex and sequence are Strings here, so numeric ordering or comparison requires
             * parsing them first.
             */
            public String convIndex;
            public String extra;
            public String fromAccount;
            public String payload;
            public String sequence;
            public String toAccount;
            /**
             * ts is the only numeric field of a message; the others are stored as text.
             */
            public long ts;

            public String getBizType() {
                return bizType;
            }

            public String getConvIndex() {
                return convIndex;
            }

            public String getExtra() {
                return extra;
            }

            public String getFromAccount() {
                return fromAccount;
            }

            public String getPayload() {
                return payload;
            }

            public String getSequence() {
                return sequence;
            }

            public String getToAccount() {
                return toAccount;
            }

            public long getTs() {
                return ts;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public void setConvIndex(String convIndex) {
                this.convIndex = convIndex;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setFromAccount(String fromAccount) {
                this.fromAccount = fromAccount;
            }

            public void setPayload(String payload) {
                this.payload = payload;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setToAccount(String toAccount) {
                this.toAccount = toAccount;
            }

            public void setTs(long ts) {
                this.ts = ts;
            }
        }
    }
}
