// Stand-in for Forge's IEventBus: hands events to the methods registered on it.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers the object's public @SubscribeEvent methods. */
    void register(Object target);

    /** Calls each registered method whose parameter accepts the event. */
    void post(Event event);
}
