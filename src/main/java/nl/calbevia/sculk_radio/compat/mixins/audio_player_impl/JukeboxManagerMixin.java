/*
 * On each tick of class_9794, ends the radio connection at the manager's position while its
 * method_60754() check is false. It applies only when both audioplayer and voicechat are loaded.
 */
package nl.calbevia.sculk_radio.compat.mixins.audio_player_impl;

import me.fallenbreath.conditionalmixin.api.annotation.Condition;
import me.fallenbreath.conditionalmixin.api.annotation.Restriction;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_9794;

import nl.calbevia.sculk_radio.SculkRadio;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Restriction(require = {
        @Condition("audioplayer"),
        @Condition("voicechat")
})
@Mixin(class_9794.class)
public abstract class JukeboxManagerMixin {

	// The position the manager serves, passed to the API as the radio's position.
	@Shadow
	@Final
	private class_2338 field_52035;

	@Shadow
	public abstract boolean method_60754();

	// Order 1001 puts this after head injections of the default order 1000. It fires on every tick
	// where the check is false, not just once, so disconnect is called repeatedly for a position
	// that may already have nothing connected.
	@Inject(method = "method_60760", at = @At("HEAD"), order = 1001)
	public void tick(class_1936 world, class_2680 state, CallbackInfo ci) {
		if (!this.method_60754() && world instanceof class_3218 serverWorld) {
			SculkRadio.api().disconnect(serverWorld, this.field_52035);
		}
	}
}
