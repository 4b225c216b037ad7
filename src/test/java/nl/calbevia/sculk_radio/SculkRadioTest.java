/*
 * Exercises the mod end to end in a test world: each test places sculk blocks in a row at y = 1, z
 * = 0 on chosen support blocks, then checks node kinds, sensor and shrieker hooks, retuning, reach
 * and the API. Callbacks append their sign and the node's position to log, so the order of link,
 * tick and unlink events compares as strings such as "+4 1 0". The registry and the playback
 * manager are shared singletons, while JUnit gives each test its own instance and so its own
 * world.
 */
package nl.calbevia.sculk_radio;

import static example.Example.place;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import nl.calbevia.sculk_radio.interfaces.*;
import nl.calbevia.sculk_radio.objects.*;

import org.junit.jupiter.api.Test;
import org.stepan.audio_disc.*;

// Each test builds its world and does the host's part; the mod runs as the agent loaded it.
class SculkRadioTest {
	final ISculkRadioApi api = SculkRadio.api();
	final PlaybackManager audio = Audio_disc.getPlaybackManager();
	final class_3218 world = new class_3218();
	/**
	 * The shrieker sits one block above the jukebox, where NodeRegistry looks for a source.
	 */
	final class_2338 jukebox = new class_2338(0, 0, 0), shrieker = pos(0);
	final class_1799 disc = new class_1799("disc");
	final List<String> log = new ArrayList<>();

	/**
	 * With every block on one row, reach is a plain x distance; Node's test is strictly below 8,
	 * so x = 4 is reached from 0 and x = 8 is not.
	 */
	static class_2338 pos(int x) {
		return new class_2338(x, 1, 0);
	}

	// The block entity of a sculk block placed at x on the support block.
	<T> T at(int x, class_2248 support, class_2248 block) {
		return place(world, pos(x), support, block);
	}

	void source() {
		at(0, field_10223, SCULK_SHRIEKER);
	}

	void receiver(int x) {
		at(x, field_10179, SCULK_SENSOR);
	}

	static Node node(Object blockEntity) {
		return ((INodeContainer) blockEntity).sculkRadio$getNode();
	}

	Consumer<Node> log(String sign) {
		return n -> log.add(sign + n.getPos());
	}

	boolean connect(class_2338 jukebox) {
		return api.connect(world, jukebox, log("+"), log("-"), log("~"));
	}

	boolean plays(int x) {
		return audio.playing.containsKey(pos(x));
	}

	// The disc put in the jukebox and started by Audio_disc.
	class_2619 play() {
		class_2619 box = (class_2619) world.method_8321(jukebox);
		box.method_54077(disc);
		audio.startPlayback(world, jukebox, disc);
		return box;
	}

	@Test
	void theModStartsAndRegistersNodesOnLoad() {
		assertTrue(FabricLoader.getInstance().isModLoaded("sculk_radio"));
		assertEquals(SourceNode.class, node(at(0, field_10223, SCULK_SHRIEKER)).getClass());
		assertEquals(ReceiverNode.class, node(at(2, field_10179, SCULK_SENSOR)).getClass());
		assertEquals(CalibratedReceiverNode.class, node(at(4, field_10179, CALIBRATED_SCULK_SENSOR)).getClass());
		assertEquals(RepeaterNode.class, node(at(6, field_27159, SCULK_SENSOR)).getClass());
		// A sculk sensor on field_10223 gets no node, and neither does one placed in a world built
		// with the true flag.
		assertNull(node(at(8, field_10223, SCULK_SENSOR)));
		assertNull(node(place(new class_1937(true), shrieker, field_10179, SCULK_SENSOR)));
	}

	@Test
	void nodesGoWithTheirBlockEntity() {
		source();
		receiver(4);
		connect(jukebox);
		// Setting AIR replaces the receiver's block entity, which unlinks it, so its disconnect is
		// logged after its connect.
		world.method_8652(pos(4), AIR.method_9564(), 3);
		assertEquals(List.of("+4 1 0", "-4 1 0"), log);
		world.method_8652(shrieker, AIR.method_9564(), 3);
		assertFalse(api.isRadio(world, jukebox));
	}

	@Test
	void theSupportBlockPlacesAndBreaksTheNode() {
		// The shrieker is placed first with nothing under it, so only the support's own hooks,
		// method_9567 and then method_9576, make and end the radio.
		at(0, AIR, SCULK_SHRIEKER);
		var state = field_10223.method_9564();
		world.method_8652(jukebox, state, 3);
		field_10223.method_9567(world, jukebox, state, null, disc);
		assertTrue(api.isRadio(world, jukebox));
		field_10223.method_9576(world, jukebox, state, null);
		assertFalse(api.isRadio(world, jukebox));
	}

	boolean hears(int x, class_2248 support, class_6880<class_5712> event) {
		return this.<class_5704>at(x, support, SCULK_SENSOR).callback.method_32970(world, pos(x), event, null);
	}

	@Test
	void sensorsHearByTheBlockBelow() {
		// Each case checks what the sensor's callback answers for one event on one support: on
		// field_27159 only field_43322 of these is heard, and with AIR below STEP is heard.
		assertFalse(hears(0, field_10179, class_5712.field_43308));
		assertTrue(hears(0, field_27159, class_5712.field_43322));
		assertFalse(hears(0, field_27159, class_5712.STEP));
		assertTrue(hears(0, AIR, class_5712.STEP));
	}

	@Test
	void sourceShriekersNeverShriek() {
		// Each shrieker gets both calls once; the one on field_10223 counts no shriek, while the
		// one over AIR counts both.
		class_7133 source = at(0, field_10223, SCULK_SHRIEKER), other = at(4, AIR, SCULK_SHRIEKER);
		for (var shrieker : List.of(source, other)) {
			shrieker.method_43141(world, new class_3222());
			shrieker.method_44017(world, new class_1297());
		}
		assertEquals(0, source.shrieks);
		assertEquals(2, other.shrieks);
	}

	@Test
	void steppingOnASourceIsCancelled() {
		source();
		((class_7268) SCULK_SHRIEKER).method_9591(world, shrieker, null, new class_3222());
		assertEquals(0, ((class_7268) SCULK_SHRIEKER).steps);
	}

	void update(class_2248 block, class_2338 pos, int power) {
		world.power.put(pos, power);
		block.method_9564().method_26181(world, pos, AIR, null, false);
	}

	@Test
	void neighbourUpdatesRetuneSourcesAndCalibratedReceivers() {
		source();
		world.power.put(pos(4), 5);
		world.power.put(pos(6), 3);
		at(4, field_10179, CALIBRATED_SCULK_SENSOR);
		at(6, field_10179, CALIBRATED_SCULK_SENSOR);
		receiver(2);
		connect(jukebox);
		update(SCULK_SHRIEKER, shrieker, 5);
		api.tick(world, jukebox);
		assertEquals(List.of("+2 1 0", "+4 1 0", "~2 1 0", "~4 1 0"), log);
		update(CALIBRATED_SCULK_SENSOR, pos(6), 5);
		api.tick(world, jukebox);
		assertTrue(log.contains("+6 1 0"));
	}

	@Test
	void aRadioPlaysWhereItReaches() {
		// Reach trace: 0 reaches 4 directly and the repeater at 7 (49 < 64); 7 reaches 14, and 14
		// reaches 18 (16) but not 26 (144), so 4 and 18 play and 26 does not.
		source();
		for (int x : new int[] {4, 18, 26}) receiver(x);
		at(7, field_27159, SCULK_SENSOR);
		at(14, field_27159, SCULK_SENSOR);
		// With the slot empty the receivers are dropped instead.
		audio.startPlayback(world, jukebox, disc);
		assertFalse(plays(4) || api.disconnect(world, jukebox));
		play();
		assertTrue(plays(4) && plays(18) && !plays(26) && audio.playing.get(jukebox).muted());
		// A jukebox that is no radio plays as before.
		audio.startPlayback(world, pos(40), disc);
		assertFalse(audio.playing.get(pos(40)).muted());
	}

	@Test
	void theLinkEndsWhenTheJukeboxStops() {
		source();
		receiver(4);
		play().method_54077(class_1799.field_8037);
		assertFalse(plays(4));
		// method_60760 alone keeps receiver 4 playing, while after method_60755 the next
		// method_60760 no longer does.
		var song = play().player;
		song.method_60760(world, null);
		assertTrue(plays(4));
		song.method_60755(world, null);
		song.method_60760(world, null);
		assertFalse(plays(4));
	}

	@Test
	void theApiLinksTicksAndUnlinks() {
		// With no shrieker above the jukebox, none of the three API calls succeeds.
		assertFalse(api.isRadio(world, jukebox) || connect(jukebox) || api.disconnect(world, jukebox));
		source();
		receiver(4);
		// This connect passes no post-tick callback, so the log checked below holds no "~"
		// entries.
		assertTrue(api.connect(world, jukebox, log("+"), log("-")));
		receiver(6);
		assertTrue(api.tick(world, jukebox));
		// A receiver is linked to one source only.
		at(8, field_10223, SCULK_SHRIEKER);
		// Both receivers already belong to the first source, so the shrieker at 8 links none,
		// although 6 is two blocks from it.
		assertFalse(connect(new class_2338(8, 0, 0)));
		assertTrue(api.disconnect(world, jukebox));
		// After the first disconnect the source has no receivers, so a second disconnect and a
		// tick both return false.
		assertFalse(api.disconnect(world, jukebox) || api.tick(world, jukebox));
		assertEquals(List.of("+4 1 0", "+6 1 0", "-4 1 0", "-6 1 0"), log);
	}
}
