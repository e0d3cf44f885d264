package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Token extends TarsStructBase {
    static Status statusDefault;
    
    public Status status = null;
	
	public Token() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
    }
}
