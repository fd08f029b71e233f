// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls the registered objects' @SubscribeEvent methods with each posted event. */
public class EventBus {
	private final List<Object> owners = new ArrayList<Object>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
				owners.add(target);
				handlers.add(method);
			}
		}
	}

	/** Calls each handler that takes the event, in order of registration; returns whether it was canceled. */
	public boolean post(Event event) {
		for (int i = 0; i < handlers.size() && !event.isCanceled(); i++) {
			Method method = handlers.get(i);
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(owners.get(i), event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
