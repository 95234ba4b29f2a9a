/*
 * Registry of named modules and application contexts. The modules map holds a ModuleDescriptor
 * until first use and the initialized AppModule after that. getModule loads on demand under a
 * read-write lock, and loadModule first loads each dependency recursively, then creates and
 * initializes the module and stores it in place of its descriptor. registerModule stores a
 * descriptor and, unless it is lazy, loads it at once through the context with the same name or
 * the default one.
 */
package dalnerex.base.app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ad.pangle.ModuleDescriptor;

public class ModuleManager {
    public final Map<String, BaseApplication> contexts = new HashMap<>();
    public final HashMap<String, Object> modules = new HashMap<>();
    public final ReadWriteLock lock = new ReentrantReadWriteLock(false);

    public ModuleManager(BaseApplication context) {
        this.registerContext(context, "default_context");
    }

    public final AppModule initModule(AppModule module) throws Exception {
        if (module != null) {
            module.init();
        }
        return module;

    }

    /**
     * Falls back to the context the constructor registered as default_context when no context
     * carries this name.
     */
    public final BaseApplication getContext(String name) {
        BaseApplication c = contexts.get(name);
        if (c == null) {
            c = contexts.get("default_context");
        }
        return c;

    }

    public AppModule getModule(String name) {

        AppModule module;
        lock.readLock().lock();
        try {

            Object loader = modules.get(name);
            if (loader != null) {
                if (loader instanceof AppModule) {
                    module = (AppModule) loader;
                } else if (loader instanceof ModuleDescriptor) {
                    // 需要加载模块，这里需要升级为写锁
                    lock.readLock().unlock();
                    // A read lock cannot be upgraded, so it is released first; another thread may
                    // load the module in this gap, and loadModule then finds the AppModule and
                    // returns it rather than initializing it twice.
                    lock.writeLock().lock();
                    try {
                        module = loadModule(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                        module = null;
                    } finally {
                        // Takes the read lock back before dropping the write lock, so the outer
                        // finally always has a read lock to release.
                        lock.readLock().lock();
                        lock.writeLock().unlock();
                    }
                } else module = null;
            } else module = null;
        } catch (Exception e) {
            e.printStackTrace();
            module = null;
        } finally {
            lock.readLock().unlock();
        }
        return module;
    }

    /**
     * Takes no lock itself; getModule calls it while holding the write lock.
     */
    public final AppModule loadModule(String name) throws Exception {
        Object loader = modules.get(name);
        if (loader != null) {
            if (loader instanceof AppModule) {
                return (AppModule) loader;
            } else if (loader instanceof ModuleDescriptor) {
                ModuleDescriptor descriptor = (ModuleDescriptor) loader;
                // Each dependency loads first; one that is already an AppModule returns at once,
                // and an unknown name returns null without error.
                for (String dependency : descriptor.getDependencies()) {
                    loadModule(dependency);
                }
                AppModule module = initModule(descriptor.createModule());
                // A descriptor whose createModule returns null stays in the map, so the next
                // lookup tries again.
                if (module != null) {
                    modules.put(name, module);
                }
                return module;


            }
        }
        return null;

    }

    public void registerContext(BaseApplication context, String name) {
        contexts.put(name,context);
    }

    public void registerModule(String name, ModuleDescriptor loader) {
        lock.writeLock().lock();
        try {
            modules.put(name, loader);
            // Non-lazy modules load immediately, while this thread still holds the write lock.
            if(!loader.isLazy()) {
                getContext(name).getModule(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.writeLock().unlock();
        }
    }
}
