package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BatchReply extends g {
    static ArrayList<TimeRange> itemsDefault;
    static Map<String, String> extrasDefault;

    public String code = "";
    public String message = "";
    public int total = 0;
    public ArrayList<TimeRange> items = null;
    public Map<String, String> extras = null;
    
    public BatchReply() {
    }
    
    static {
        itemsDefault = new ArrayList<TimeRange>();
        TimeRange _item = new TimeRange();
        itemsDefault.add(_item);
        extrasDefault = new HashMap<String, String>();
        extrasDefault.put("", "");
    }

    @Override
    public final void readFrom(e _ei) {
        code = _ei.a(1, true);
        message = _ei.a(2, true);
        total = _ei.a(total, 3, false);
        items = (ArrayList<TimeRange>) _ei.a((Object) itemsDefault, 4, false);
        extras = (Map<String, String>) _ei.a((Object) extrasDefault, 5, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(code, 1);
        _eo.a(message, 2);
        _eo.a(total, 3);
        if (items != null) {
            _eo.a(items, 4);
        }
        if (extras != null) {
            _eo.a(extras, 5);
        }
    }
}
