package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Update extends g {
	static Status statusDefault;
	static byte[] patchDefault;
	
	public Status status = null;
	public String version = "";
	public long size = 0;
	public long checksum = 0;
	public int channel = 0;
	public byte[] patch = null;
	
	public Update() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _ei.a(statusDefault, 1, true);
        version = _ei.a(2, false);
        size = _ei.a(size, 3, false);
        checksum = _ei.a(checksum, 4, false);
        channel = _ei.a(channel, 5, false);
        if (patchDefault == null) {
            patchDefault = new byte[1];
            patchDefault[0] = (byte) 0;
        }
        patch = (byte[]) _ei.a(patchDefault, 6, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
        if (version != null) {
            _eo.a(version, 2);
        }
        _eo.a(size, 3);
        _eo.a(checksum, 4);
        _eo.a(channel, 5);
        if (patch != null) {
            _eo.a(patch, 6);
        }
    }

}
