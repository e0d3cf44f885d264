package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Credential extends TarsStructBase {
    static Header headerDefault;

    public Header token = null;
	public String userId = "";
	public String nickname = "";
	public boolean enabled = false;
	
	public Credential() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        token = (Header) _is.read(headerDefault, 1, true);
        userId = _is.readString(2, true);
        nickname = _is.readString(3, false);
        enabled = _is.read(enabled, 4, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(token, 1);
        _os.write(userId, 2);
        if (nickname != null) {
            _os.write(nickname, 3);
        }
        _os.write(enabled, 4);
    }
}
