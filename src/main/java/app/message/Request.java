package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Request extends TarsStructBase {
    static Header headerDefault;

    public Header header = null;
	public String action = "";
	public int version = 1;
	
	public Request() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _is.read(headerDefault, 1, true);
        action = _is.readString(2, true);
        version = _is.read(version, 3, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(header, 1);
        _os.write(action, 2);
        _os.write(version, 3);
    }
}
