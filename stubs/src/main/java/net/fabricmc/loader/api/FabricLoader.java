// Stand-in for Fabric Loader: the mods the agent loaded.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.MixinAgent;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return MixinAgent.MODS::contains;
    }

    boolean isModLoaded(String id);
}
