/*
 * Keeps, for each server world, a map from block position to the radio node there. It answers the
 * API by treating the node one block above a given position as that position's source. Nodes enter
 * through the register methods, which overwrite whatever sat at the position, and they leave
 * through removeNode. connect must run before tick or disconnect can do anything: it hands the
 * source its callbacks and links receivers, and only a source with at least one linked receiver
 * counts as connected.
 */
package nl.calbevia.sculk_radio;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import nl.calbevia.sculk_radio.interfaces.ISculkRadioApi;
import nl.calbevia.sculk_radio.objects.*;

/**
 * Holds the nodes of each server world by position, and links sources to receivers for the API.
 */
public class NodeRegistry implements ISculkRadioApi {
	public static final NodeRegistry INSTANCE = new NodeRegistry();

	private final Map<class_3218, Map<class_2338, Node>> worlds = new HashMap<>();

	private Map<class_2338, Node> nodes(class_3218 world) {
		return worlds.computeIfAbsent(world, w -> new HashMap<>());
	}

	// A position holds one node.
	private <T extends Node> T register(T node) {
		nodes(node.getWorld()).put(node.getPos(), node);
		return node;
	}

	public SourceNode registerSourceNode(class_3218 world, class_2338 pos) {
		return register(new SourceNode(world, pos));
	}

	public ReceiverNode registerReceiverNode(class_3218 world, class_2338 pos) {
		return register(new ReceiverNode(world, pos));
	}

	public CalibratedReceiverNode registerCalibratedReceiverNode(class_3218 world, class_2338 pos) {
		return register(new CalibratedReceiverNode(world, pos));
	}

	public RepeaterNode registerRepeaterNode(class_3218 world, class_2338 pos) {
		return register(new RepeaterNode(world, pos));
	}

	public void removeNode(Node node) {
		// The two-argument remove drops the entry only while it still maps to this node, so a
		// stale node cannot evict one registered later at the same position.
		nodes(node.getWorld()).remove(node.getPos(), node);
		node.disconnect();
	}

	// The source of a jukebox is the shrieker on top of it.
	private SourceNode source(class_3218 world, class_2338 pos) {
		// Null both when no node is one block above (y + 1) and when the node there is not a
		// source.
		return nodes(world).get(pos.method_10084()) instanceof SourceNode source ? source : null;
	}

	@Override
	public boolean isRadio(class_3218 world, class_2338 pos) {
		return source(world, pos) != null;
	}

	@Override
	public boolean connect(class_3218 world, class_2338 pos, Consumer<Node> connectCallback, Consumer<Node> disconnectCallback, Consumer<Node> postTickCallback) {
		var source = source(world, pos);
		if (source == null) return false;
		// Callbacks go in first because link calls connectCallback for each receiver it takes.
		source.setCallbacks(connectCallback, disconnectCallback, postTickCallback);
		source.link(nodes(world).values());
		return source.isConnected();
	}

	@Override
	public boolean disconnect(class_3218 world, class_2338 pos) {
		var source = source(world, pos);
		if (source == null || !source.isConnected()) return false;
		source.disconnect();
		return true;
	}

	@Override
	public boolean tick(class_3218 world, class_2338 pos) {
		var source = source(world, pos);
		if (source == null || !source.isConnected()) return false;
		// Receivers that came into reach since the last tick join the link.
		source.link(nodes(world).values());
		source.postTick();
		return source.isConnected();
	}
}
