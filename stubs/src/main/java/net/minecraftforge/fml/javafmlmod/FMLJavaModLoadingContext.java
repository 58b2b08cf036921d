// Stand-in of Forge's FMLJavaModLoadingContext: holds the mod event bus handed to a mod's constructor.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    /**
     * Listeners run in the order added, with none of the priorities or cancellation that Forge's
     * bus offers.
     */
    private final IEventBus modEventBus = new IEventBus() {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
            listeners.add(event -> {
                if (eventType.isInstance(event)) listener.accept(eventType.cast(event));
            });
        }

        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    };

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
