package au.com.solsalio.common.interfaces;

/** A failure result of a server process: its code and message. */
public class ProcessFailed {

    private int failType;
    private String msg;

    public int getFailType() {
        return failType;
    }

    public void setFailType(int failType) {
        this.failType = failType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
