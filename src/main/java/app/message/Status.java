package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Status extends TarsStructBase {
	public int code = 0;
	public String detail = "";
    
    public Status() {
    }

    @Override
    public final void readFrom(TarsInputStream _is) {
        code = _is.read(code, 1, true);
        detail = _is.readString(2, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(code, 1);
        if (detail != null) {
            _os.write(detail, 2);
        }
    }
}
