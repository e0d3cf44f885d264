package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Message extends TarsStructBase {
    static Header headerDefault;
    static DeviceInfo infoDefault;
    static byte[] payloadDefault;
    static byte[] signatureDefault;
	
	public Header header = null;
	public String subject = "";
	public DeviceInfo info = null;
	public int priority = 0;
	public int kind = 0;
	public String sender = "";
	public int seq = 0;
	public long sentAt = 0;
	public long receivedAt = 0;
	public int flags = 0;
	public String body = "";
	public String footer = "";
	public byte[] payload = null;
	public byte[] signature = null;
	
	public Message() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _is.read(headerDefault, 1, true);
        subject = _is.readString(2, false);
        if (infoDefault == null) infoDefault = new DeviceInfo();
        info = (DeviceInfo) _is.read(infoDefault, 3, true);
        priority = _is.read(priority, 4, false);
        kind = _is.read(kind, 5, true);
        sender = _is.readString(6, true);
        seq = _is.read(seq, 7, true);
        sentAt = _is.read(sentAt, 8, true);
        receivedAt = _is.read(receivedAt, 9, true);
        flags = _is.read(flags, 10, false);
        body = _is.readString(11, false);
        footer = _is.readString(12, false);
        if (payloadDefault == null) {
            payloadDefault = new byte[1];
            payloadDefault[0] = (byte) 0;
        }
        payload = _is.read(payloadDefault, 13, false);
        if (signatureDefault == null) {
            signatureDefault = new byte[1];
            signatureDefault[0] = (byte) 0;
        }
        signature = _is.read(signatureDefault, 21, true);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(header, 1);
        if (subject != null) {
            _os.write(subject, 2);
        }
        _os.write(info, 3);
        _os.write(priority, 4);
        _os.write(kind, 5);
        _os.write(sender, 6);
        _os.write(seq, 7);
        _os.write(sentAt, 8);
        _os.write(receivedAt, 9);
        _os.write(flags, 10);
        if (body != null) {
            _os.write(body, 11);
        }
        if (footer != null) {
            _os.write(footer, 12);
        }
        if (payload != null) {
            _os.write(payload, 13);
        }
        _os.write(signature, 21);
    }
}
