package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Ticket extends g {
	static Status statusDefault;
	static Item itemDefault;
	
	public Status status = null;
	public Item item = null;
	
	public Ticket() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
    	status = (Status) _ei.a(statusDefault, 0, true);
    	if (itemDefault == null) itemDefault = new Item();
    	item = (Item) _ei.a(itemDefault, 1, false);
    }

    @Override
    public final void writeTo(f _eo) {
    	_eo.a(status, 0);
    	if (item != null) {
    		_eo.a(item, 1);
    	}
    }
}
