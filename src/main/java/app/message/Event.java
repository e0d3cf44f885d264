package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Event extends TarsStructBase {
    static Header headerDefault;

    public Header header = null;
	public String name = "";
	public int type = 0;
	public String target = "";
	public String detail = "";
	
	public Event() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _is.read(headerDefault, 1, true);
        name = _is.readString(2, true);
        type = _is.read(type, 3, false);
        target = _is.readString(4, false);
        detail = _is.readString(5, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(header, 1);
        _os.write(name, 2);
        _os.write(type, 3);
        if (target != null) {
            _os.write(target, 4);
        }
        if (detail != null) {
            _os.write(detail, 5);
        }
    }
}
