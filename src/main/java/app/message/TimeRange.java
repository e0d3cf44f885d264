package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class TimeRange extends g {
    public long startTime = 0;
	public long endTime = 0;
	public long updatedTime = 0;
	
	public TimeRange() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        startTime = _ei.a(startTime, 1, true);
        endTime = _ei.a(endTime, 2, true);
        updatedTime = _ei.a(updatedTime, 3, true);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(startTime, 1);
        _eo.a(endTime, 2);
        _eo.a(updatedTime, 3);
    }
}
