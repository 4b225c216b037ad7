/*
 * Disconnects the radio at a jukebox's position when the jukebox's method_54077 reaches its call
 * into class_9794.method_60755. It applies only when both the audioplayer and voicechat mods are
 * present.
 */
package nl.calbevia.sculk_radio.compat.mixins.audio_player_impl;

import me.fallenbreath.conditionalmixin.api.annotation.Condition;
import me.fallenbreath.conditionalmixin.api.annotation.Restriction;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2619;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import nl.calbevia.sculk_radio.SculkRadio;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Restriction(require = {
        @Condition("audioplayer"),
        @Condition("voicechat")
})
@Mixin(class_2619.class)
public abstract class JukeboxBlockEntityMixin extends class_2586 {

	public JukeboxBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
		super(type, pos, state);
	}

	// Runs just before the method_60755 call. Only class_3218 worlds are handled because the radio
	// API takes that type, so in any other world a connection is left as it is.
	@Inject(method = "method_54077", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9794;method_60755(Lnet/minecraft/class_1936;Lnet/minecraft/class_2680;)V"))
	public void onStop(class_1799 stack, CallbackInfo ci) {
		if (this.field_11863 instanceof class_3218 sw) {
			SculkRadio.api().disconnect(sw, this.field_11867);
		}
	}
}
