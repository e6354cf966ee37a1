/*
 * Represents one message that serves three roles. It is stored as a row of the message table
 * through the xUtils @Table and @Column annotations, and HTTP responses are parsed into it by
 * MyResponseParser. It is also passed between Android components as a Parcelable. Only the
 * annotated fields map to columns; msgtype and type live in memory and in the parcel. The Parcel
 * constructor must read exactly the sequence that writeToParcel writes.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.car.portalDriver.http.MyResponseParser;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.http.annotation.HttpResponse;

/**
 * 消息实体类
 **/
@Table(name = "message")
@HttpResponse(parser = MyResponseParser.class)
public class MessageEntity implements Parcelable {
    /**
     * autoGen with isId makes the database assign this key on insert, so a new object holds 0
     * until it has been saved.
     */
    @Column(autoGen = true, name = "id", isId = true)
    private int id;
    @Column(name = "title", isId = false)
    private String title;
    @Column(name = "content", isId = false)
    private String content;
    /**
     * Stored as supplied; autoGen=false means the database never fills it.
     */
    @Column(autoGen = false, name = "ref_id", isId = false)
    private int ref_id;
    @Column(name = "date", isId = false)
    private String date;
    @Column(autoGen = false, name = "classly", isId = false)
    private int classly;
    /**
     * The getter is isread() and the setter setIsread(), so introspection sees different property
     * names for the two directions.
     */
    @Column(name = "isread", isId = false)
    private boolean isread;
    @Column(autoGen = false, name = "msgId", isId = false)
    private String msgId;
    @Column(name = "memo")
    private String memo;
    private String msgtype;
    private int type;
    //消息类型: 货源-GOODS, 订单-ORDER
    public static final String ALERT_TYPE_GOODS = "GOODS";
    public static final String ALERT_TYPE_ORDER = "ORDER";


    public int getClassly() {
        return classly;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public int getRef_id() {
        return ref_id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isread() {
        return isread;
    }

    public void setClassly(int classly) {
        this.classly = classly;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every field at its default: null strings, 0 ints and false.
     */
    public MessageEntity() {
    }

    @Override
    public String toString() {
        // Lists every field except type.
        return "MessageEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", ref_id=" + ref_id +
                ", date='" + date + '\'' +
                ", classly=" + classly +
                ", isread=" + isread +
                ", msgId='" + msgId + '\'' +
                ", memo='" + memo + '\'' +
                ", msgtype='" + msgtype + '\'' +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all eleven fields, including type, in the order the Parcel constructor reads
        // them; changing one side alone misaligns every later value.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.ref_id);
        dest.writeString(this.date);
        dest.writeInt(this.classly);
        // The boolean travels as a byte, 1 or 0, and is read back with != 0, so any nonzero byte
        // means true.
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeString(this.msgId);
        dest.writeString(this.memo);
        dest.writeString(this.msgtype);
        dest.writeInt(this.type);
    }

    /**
     * Rebuilds the object from data written by writeToParcel, consuming the same types in the same
     * order.
     */
    public MessageEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.ref_id = in.readInt();
        this.date = in.readString();
        this.classly = in.readInt();
        this.isread = in.readByte() != 0;
        this.msgId = in.readString();
        this.memo = in.readString();
        this.msgtype = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android finds this public static field by name; newArray returns an array of null slots.
     */
    public static final Creator<MessageEntity> CREATOR = new Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
}
