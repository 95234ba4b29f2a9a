/*
 * Base for an application module whose init runs onAttach, onConfigure and onStart in that order
 * and then marks the module initialized.
 */
package dalnerex.base.app;

public abstract class AppModule {
    public String name;
    public BaseApplication context;
    public volatile boolean initialized;

    public AppModule(BaseApplication context, String name) {
        this.context = context;
        this.name = name;
    }

    public abstract void onConfigure() throws Exception;

    public abstract void onAttach() throws Exception;

    public abstract void onStart() throws Exception;

    /**
     * initialized is set only after all three hooks return, so a hook that throws leaves it false
     * and init may run again; a second init after success throws.
     */
    public final void init() throws Exception {
        if(initialized){
            throw new Exception("init module: "+ name + " twice ?");
        }
        onAttach();
        onConfigure();
        onStart();
        initialized=true;
    }



}
