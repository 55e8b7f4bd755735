// Stand-in of the host (Minecraft 1.20.1 / Forge 47): fired on the mod bus once per registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final Object registryKey;

    /** The key is a ForgeRegistries registry or a vanilla registry key (Registries.*). */
    public RegisterEvent(Object registryKey) {
        this.registryKey = registryKey;
    }

    public Object getRegistryKey() {
        return registryKey;
    }
}
