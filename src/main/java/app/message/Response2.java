package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

import java.util.ArrayList;

public final class Response2 extends g {
    static Status statusDefault;
    static ArrayList<Item> itemsDefault;

    public Status status = null;
	public long offset = 0;
	public long total = 0;;
	public ArrayList<Item> items = null;
	public String cursor = "";
	public boolean hasMore = false;
	
	public Response2() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _ei.a(statusDefault, 1, true);
        offset = _ei.a(offset, 2, false);
        total = _ei.a(total, 3, false);
        if (itemsDefault == null) {
            itemsDefault = new ArrayList<Item>();
            Item _item = new Item();
            itemsDefault.add(_item);
        }
        items = (ArrayList<Item>) _ei.a((Object) itemsDefault, 4, false);
        cursor = _ei.a(5, false);
        hasMore = _ei.a(hasMore, 6, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
        _eo.a(offset, 2);
        _eo.a(total, 3);
        if (items != null) {
            _eo.a(items, 4);
        }
        if (cursor != null) {
            _eo.a(cursor, 5);
        }
        _eo.a(hasMore, 6);
    }
}
