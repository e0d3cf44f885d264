package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Account extends TarsStructBase {
	static Status statusDefault;
	
	public Status status = null;
	public String username = "";
	public String email = "";
	
	public Account() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
        username = _is.readString(2, false);
        email = _is.readString(3, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
        if (username != null) {
            _os.write(username, 2);
        }
        if (email != null) {
            _os.write(email, 3);
        }
    }
}
