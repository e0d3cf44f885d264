package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class UserInfo extends TarsStructBase {
    static Status statusDefault;

    public Status status = null;
	public boolean vip = false;
	public long uid = 0;
	public String nickname = "";
	public String avatarUrl = "";
	
	public UserInfo() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
        vip = _is.read(vip, 2, false);
        uid = _is.read(uid, 3, false);
        nickname = _is.readString(4, false);
        avatarUrl = _is.readString(5, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
        _os.write(vip, 2);
        _os.write(uid, 3);
        if (nickname != null) {
            _os.write(nickname, 4);
        }
        if (avatarUrl != null) {
            _os.write(avatarUrl, 5);
        }
    }
}
