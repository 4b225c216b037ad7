package nl.calbevia.sculk_radio.objects;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * A calibrated sculk sensor on a note block: takes only a source of its own frequency.
 */
public class CalibratedReceiverNode extends ReceiverNode {
	private int frequency;

	public CalibratedReceiverNode(class_3218 world, class_2338 pos) {
		super(world, pos);
		// Read once here; a later change in power counts only after updateFrequency is called
		// again.
		updateFrequency();
	}

	// The frequency is the redstone power the sensor receives.
	public void updateFrequency() {
		frequency = world.method_49804(pos);
	}

	@Override
	boolean accepts(SourceNode source) {
		// Only an exact match: a sensor at power 5 takes only a source at 5.
		return source.frequency == frequency;
	}
}
