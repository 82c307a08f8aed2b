package app.listeners;

import app.ui.components.SelectionHandler;

public class ValueChangeListener extends SelectionHandler {
    public final BaseActivity owner;

    public ValueChangeListener(BaseActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSelected(g.n.c.t.b event) {
        BaseActivity owner = this.owner;
        Object value = event.a_4.o.getValue();
        // The event value is converted to Boolean and stored before applyRemoteFlag runs.
        owner.remoteFlag = g.n.c.t.t.x0.o.a.b(value, Boolean.class).booleanValue();
        BaseActivity owner2 = this.owner;
        boolean flag = owner2.remoteFlag;
        owner2.applyRemoteFlag();
    }
}
