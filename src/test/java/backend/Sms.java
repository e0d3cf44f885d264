package backend;

/** The text messages the backend stand-in has sent: what the user reads on the phone. */
public class Sms {

    /** The last code sent to {@code phone} for {@code type} (reg, login, forget, modify_phone, ...). */
    public static String code(String phone, String type) {
        synchronized (Store.class) {
            Store.Code code = Store.codes.get(phone + "|" + type);
            return code == null ? null : code.code;
        }
    }
}
