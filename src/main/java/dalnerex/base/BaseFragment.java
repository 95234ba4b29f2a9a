/*
 * Base for fragments that inflate a view binding by reflection and receive EventBus messages on
 * the main thread. onCreateView registers with the bus once, calls prepareView, then inflates;
 * onViewCreated stores the root view and calls onViewReady. handleMessage routes messages by type
 * to subclass hooks. The binding is dropped in onDestroyView, while the bus registration lasts
 * until onDestroy.
 */
package dalnerex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ad.pangle.DataEvent;
import ad.pangle.MessageEvent;
import ad.pangle.ActionEvent;
import ad.pangle.ResultEvent;
import ad.pangle.TaskSign;

@SuppressWarnings("all")
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public BaseFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public abstract void onViewReady(View rootView);
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again for the same instance when its view is rebuilt, and EventBus
        // throws on a second register, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        prepareView();
        return inflateView(container);
    }

    public void prepareView() {
    }
    public void onActionEvent(ActionEvent message) {
    }

    public abstract void onDataEvent(TaskSign data);
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(@NonNull MessageEvent message) {
        if (message instanceof ActionEvent) {
            onActionEvent((ActionEvent) message);
        } else if (message instanceof DataEvent) {
            onDataEvent(((DataEvent) message).getData());
        } else if (message instanceof ResultEvent) {
            // Null data becomes the empty string; any other data must be a String.
            showMessage(message.getId(), message.getData() == null ? "" : (String) message.getData());
        } else {
            onOtherEvent(message);
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view tree; handleMessage can still run until onDestroy, and by then
        // binding is null.
        binding =null;
    }

    public abstract void showMessage(int code, String message) ;

    public abstract void onOtherEvent(@NonNull MessageEvent message);


    public final View inflateView(ViewGroup container) {

        ParameterizedType p = (ParameterizedType) getClass().getGenericSuperclass();
        // Index 0 is VB from BaseFragment<VB>, so the runtime class must extend BaseFragment
        // directly with a concrete binding type.
        Class clazz = (Class) p.getActualTypeArguments()[0];
        try {
            Method m = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself; on reflection failure this returns null and binding stays null.
            binding = (VB) m.invoke(null, getLayoutInflater(), container, false);
            return binding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        onViewReady(view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public VB binding;

    public View rootView;

    @Override
    public void onDestroy() {
        // Registration happens only in onCreateView, so a fragment destroyed without ever creating
        // a view was never registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
