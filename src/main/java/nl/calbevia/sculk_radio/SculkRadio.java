package nl.calbevia.sculk_radio;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import nl.calbevia.sculk_radio.compat.audio_disc.AudioDiscListener;
import nl.calbevia.sculk_radio.interfaces.ISculkRadioApi;

import org.stepan.audio_disc.Audio_disc;

public class SculkRadio implements ModInitializer {

	/**
	 * Every caller gets the same NodeRegistry, so all share one set of nodes and links.
	 */
	public static ISculkRadioApi api() {
		return NodeRegistry.INSTANCE;
	}

	@Override
	public void onInitialize() {
		// Discs reach the radio only through Audio_disc, so without it there is nothing to listen to.
		if (FabricLoader.getInstance().isModLoaded("audio_disc")) {
			Audio_disc.getAPI().registerListener(new AudioDiscListener());
		}
	}
}
