package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Message2 extends g {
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
	
	public Message2() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _ei.a(headerDefault, 1, true);
        subject = _ei.a(2, false);
        if (infoDefault == null) infoDefault = new DeviceInfo();
        info = (DeviceInfo) _ei.a(infoDefault, 3, true);
        priority = _ei.a(priority, 4, false);
        kind = _ei.a(kind, 5, true);
        sender = _ei.a(6, true);
        seq = _ei.a(seq, 7, true);
        sentAt = _ei.a(sentAt, 8, true);
        receivedAt = _ei.a(receivedAt, 9, true);
        flags = _ei.a(flags, 10, false);
        body = _ei.a(11, false);
        footer = _ei.a(12, false);
        if (payloadDefault == null) {
            payloadDefault = new byte[1];
            payloadDefault[0] = (byte) 0;
        }
        payload = (byte[]) _ei.a(payloadDefault, 13, false);
        if (signatureDefault == null) {
            signatureDefault = new byte[1];
            signatureDefault[0] = (byte) 0;
        }
        signature = (byte[]) _ei.a(signatureDefault, 21, true);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(header, 1);
        if (subject != null) {
            _eo.a(subject, 2);
        }
        _eo.a(info, 3);
        _eo.a(priority, 4);
        _eo.a(kind, 5);
        _eo.a(sender, 6);
        _eo.a(seq, 7);
        _eo.a(sentAt, 8);
        _eo.a(receivedAt, 9);
        _eo.a(flags, 10);
        if (body != null) {
            _eo.a(body, 11);
        }
        if (footer != null) {
            _eo.a(footer, 12);
        }
        if (payload != null) {
            _eo.a(payload, 13);
        }
        _eo.a(signature, 21);
    }
}
