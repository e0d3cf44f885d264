package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class FileChunk extends g {
    static Status statusDefault;
    static byte[] dataDefault;

    public Status status = null;
	public String name = "";
	public long size = 0;
	public byte[] data = null;
	public long offset = 0;
	
	public FileChunk() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _ei.a(statusDefault, 1, true);
        name = _ei.a(2, false);
        size = _ei.a(size, 3, false);
        if (dataDefault == null) {
            dataDefault = new byte[1];
            dataDefault[0] = (byte) 0;
        }
        data = (byte[]) _ei.a(dataDefault, 4, false);
        offset = _ei.a(offset, 5, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
        if (name != null) {
            _eo.a(name, 2);
        }
        _eo.a(size, 3);
        if (data != null) {
            _eo.a(data, 4);
        }
        _eo.a(offset, 5);
    }
}
