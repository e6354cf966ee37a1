/*
 * Mutable request bean carrying a sender account, a MessageEnvelope, a business type string and a
 * single flag, filled through setters after the no-argument constructor.
 */
package app.message;

public class BizRequest {
    private String fromAccount;
    private MessageEnvelope msg;
    private String bizType;
    /**
     * Boxed, so it stays null until setSingle is called; unboxing the result of getSingle() before
     * then throws NullPointerException.
     */
    private Boolean isSingle;

    public BizRequest() {
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public MessageEnvelope getMsg() {
        return msg;
    }

    public void setMsg(MessageEnvelope msg) {
        this.msg = msg;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public Boolean getSingle() {
        return isSingle;
    }

    public void setSingle(Boolean single) {
        isSingle = single;
    }
}
