package app.login.ui;

import android.view.View;

public final class ForgotPinVisibilityListener implements g.n.a.b.m.e_2 {
    
    public final PinLoginFragment fragment;
    
    public ForgotPinVisibilityListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void a(g.n.a.b.m.j_2 task) {
        var fragment = this.fragment;
        int visibility = 0;
        // Success shows the link and a failure with an exception hides it. A failure without an
        // exception leaves the visibility unchanged.
        if (task.r()) {
            visibility = View.VISIBLE;
        } else if (task.m() == null) {
            return;
        } else {
            task.m().getMessage();
            visibility = View.GONE;
        }
        fragment.binding.tvForgotPin.setVisibility(visibility);
    }
}
