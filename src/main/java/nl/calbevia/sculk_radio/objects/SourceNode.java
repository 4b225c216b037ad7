package nl.calbevia.sculk_radio.objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * A sculk shrieker on a jukebox: sends the jukebox's disc to the receivers it reaches.
 */
public class SourceNode extends Node {
	int frequency;
	/**
	 * The set holds each receiver once, and callbacks run in the order the receivers were linked.
	 */
	private final Set<ReceiverNode> receivers = new LinkedHashSet<>();
	private Consumer<Node> connectCallback, disconnectCallback, postTickCallback;

	public SourceNode(class_3218 world, class_2338 pos) {
		super(world, pos);
		updateFrequency();
	}

	// The frequency is the redstone power the shrieker receives.
	public void updateFrequency() {
		frequency = world.method_49804(pos);
	}

	public boolean isConnected() {
		return !receivers.isEmpty();
	}

	public void setCallbacks(Consumer<Node> connectCallback, Consumer<Node> disconnectCallback, Consumer<Node> postTickCallback) {
		this.connectCallback = connectCallback;
		this.disconnectCallback = disconnectCallback;
		this.postTickCallback = postTickCallback;
	}

	/**
	 * Links every free receiver that accepts this source and is in reach of it, or of a repeater
	 * it reaches through other repeaters.
	 */
	public void link(Collection<Node> nodes) {
		// relays grows while it is walked, so this is an index loop. The contains check adds each
		// repeater once, so the walk ends.
		var relays = new ArrayList<Node>(List.of(this));
		for (int i = 0; i < relays.size(); i++) {
			for (var node : nodes) {
				if (node instanceof RepeaterNode && !relays.contains(node) && relays.get(i).reaches(node)) relays.add(node);
			}
		}
		for (var node : nodes) {
			// Skips receivers already linked here or to another source, so calling link again
			// fires the connect callback only for new ones.
			if (node instanceof ReceiverNode receiver && receiver.source == null && receiver.accepts(this)
					&& relays.stream().anyMatch(relay -> relay.reaches(receiver))) {
				receivers.add(receiver);
				receiver.source = this;
				// Needs setCallbacks first; with no callback set this throws NullPointerException.
				connectCallback.accept(receiver);
			}
		}
	}

	public void postTick() {
		// Copied so a callback may unlink receivers during the walk.
		List.copyOf(receivers).forEach(postTickCallback);
	}

	void unlink(ReceiverNode receiver) {
		receivers.remove(receiver);
		receiver.source = null;
		disconnectCallback.accept(receiver);
	}

	@Override
	public void disconnect() {
		List.copyOf(receivers).forEach(this::unlink);
		// After this, link needs setCallbacks again.
		connectCallback = disconnectCallback = postTickCallback = null;
	}
}
