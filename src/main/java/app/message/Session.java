package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Session extends TarsStructBase {
    static Header tokenDefault;

    public Header token = null;
	public String userId = "";
	public long expireTime = 0;
	public int level = 0;
	public boolean online = false;
	public String deviceId = "";
	
	public Session() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (tokenDefault == null) tokenDefault = new Header();
        token = (Header) _is.read(tokenDefault, 1, true);
        userId = _is.readString(2, true);
        expireTime = _is.read(expireTime, 3, true);
        level = _is.read(level, 4, false);
        online = _is.read(online, 5, false);
        deviceId = _is.readString(6, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(token, 1);
        _os.write(userId, 2);
        _os.write(expireTime, 3);
        _os.write(level, 4);
        _os.write(online, 5);
        if (deviceId != null) {
            _os.write(deviceId, 6);
        }
    }
}
