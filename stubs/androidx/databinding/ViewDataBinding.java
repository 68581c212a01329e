// Stand-in for androidx.databinding.ViewDataBinding, which no registry serves: only the members
// this library's bindings call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;
    private final LiveData[] mLiveData;
    private final Observer[] mObservers;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    // A rebind requested before the owner started is done when it starts.
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Posts to a main-looper Handler; the library's ViewDataBinding schedules the rebind
            // on the Choreographer's next frame instead.
            mHandler.post(mRebindRunnable);
        }
    }

    /** No property-change callbacks can be added to this stand-in, so there is nobody to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStartListener);
        for (int i = 0; i < mLiveData.length; i++) observe(i, mLiveData[i]);
    }

    protected void setRootTag(View view) {
        // Sets the view's plain tag, replacing any layout tag; the library keeps the binding under
        // its own tag id instead.
        view.setTag(this);
    }

    /** Observes a local field's LiveData through the owner: each change goes to onFieldChange. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLiveData[localFieldId] == observable) return false;
        observe(localFieldId, observable);
        return true;
    }

    private void observe(int id, LiveData liveData) {
        if (mObservers[id] != null) mLiveData[id].removeObserver(mObservers[id]);
        mObservers[id] = null;
        mLiveData[id] = liveData;
        if (liveData == null || mLifecycleOwner == null) return;
        mObservers[id] = value -> {
            if (onFieldChange(id, liveData, 0)) requestRebind();
        };
        liveData.observe(mLifecycleOwner, mObservers[id]);
    }

    /** Collects a layout's bound views: the tags "layout/NAME_N" and "binding_N" put a view at index N. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // Ignores includes and viewsWithIds, so views known only by id stay null; the library
        // collects those too.
        mapBindings(root, bindings);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings) {
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (tag.startsWith("layout/") || tag.startsWith("binding_")) {
                bindings[Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1))] = view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mapBindings(((ViewGroup) view).getChildAt(i), bindings);
            }
        }
    }
}
