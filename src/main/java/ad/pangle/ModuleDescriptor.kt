/*
 * Pairs a module name with an AppModule that is already built; createModule returns that same
 * instance on every call, and the flags default to single-process and not lazy.
 */
package ad.pangle

import dalnerex.base.app.AppModule

/**
 * Names a module for the module registry and creates it. A module that is not lazy loads when it
 * is registered; [dependencies] name the modules that load before it.
 */
class ModuleDescriptor(val name: String, private val module: AppModule) {
    var singleProcess = true
    var isLazy = false
    val dependencies: MutableList<String> = ArrayList()

    fun createModule(): AppModule = module
}
