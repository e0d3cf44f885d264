package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Attachment extends g {
    static byte[] dataDefault;
    
    public String fileName = "";
	public long size = 0;
	public byte[] data = null;
	public String mimeType = "";
	public long createdAt = 0;
	
	public Attachment() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        fileName = _ei.a(1, true);
        size = _ei.a(size, 2, true);
        if (dataDefault == null) {
            dataDefault = new byte[1];
            dataDefault[0] = (byte) 0;
        }
        data = (byte[]) _ei.a(dataDefault, 3, true);
        mimeType = _ei.a(4, false);
        createdAt = _ei.a(createdAt, 5, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(fileName, 1);
        _eo.a(size, 2);
        _eo.a(data, 3);
        if (mimeType != null) {
            _eo.a(mimeType, 4);
        }
        _eo.a(createdAt, 5);
    }
}
