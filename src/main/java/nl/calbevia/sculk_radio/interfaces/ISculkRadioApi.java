/*
 * Server-side radio operations keyed by world and position: a radio check, connecting with
 * callbacks, disconnecting and ticking, each reporting its outcome as a boolean.
 */
package nl.calbevia.sculk_radio.interfaces;

import java.util.function.Consumer;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import nl.calbevia.sculk_radio.objects.Node;

public interface ISculkRadioApi {

	boolean isRadio(class_3218 world, class_2338 pos);

	/**
	 * Shorthand overload that passes a post-tick callback that does nothing.
	 */
	default boolean connect(class_3218 world, class_2338 pos, Consumer<Node> connectCallback, Consumer<Node> disconnectCallback) {
		return connect(world, pos, connectCallback, disconnectCallback, n -> {});
	}

	boolean connect(class_3218 world, class_2338 pos, Consumer<Node> connectCallback, Consumer<Node> disconnectCallback, Consumer<Node> postTickCallback);

	boolean disconnect(class_3218 world, class_2338 pos);

	boolean tick(class_3218 world, class_2338 pos);

}
