package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class TimeRange extends TarsStructBase {
    public long startTime = 0;
	public long endTime = 0;
	public long updatedTime = 0;
	
	public TimeRange() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        startTime = _is.read(startTime, 1, true);
        endTime = _is.read(endTime, 2, true);
        updatedTime = _is.read(updatedTime, 3, true);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(startTime, 1);
        _os.write(endTime, 2);
        _os.write(updatedTime, 3);
    }
}
