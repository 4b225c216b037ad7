/*
 * Filters which game events a sensor's vibration callback accepts, based on the block directly
 * beneath the sensor. The original result of method_32970 is computed first and then overridden.
 * Above field_10179 every event is refused. Above field_27159 only the fifteen holders in
 * isResonateEvent keep their computed result. Over any other block the result is unchanged.
 */
package nl.calbevia.sculk_radio.mixins;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5712;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_5704$class_8241")
public abstract class SculkSensorVibrationCallbackMixin {

    @Shadow
    @Final
    protected class_2338 field_44617;

    /**
     * Injected at RETURN, this can only narrow the decision: it sets false but never true, so an
     * event the original rejected stays rejected. For example, a sensor above field_27159
     * receiving field_43308 keeps whatever the original returned.
     */
    @Inject(method = "method_32970", at = @At("RETURN"), cancellable = true)
    public void accepts(class_3218 world, class_2338 pos, class_6880<class_5712> event, class_5712.class_7397 emitter, CallbackInfoReturnable<Boolean> cir) {
        // Sensors used as radio nodes only react to what the block below allows
        var blockBelow = world.method_8320(this.field_44617.method_10074());
        if (blockBelow.method_27852(class_2246.field_10179)) {
            cir.setReturnValue(false);
        } else if (blockBelow.method_27852(class_2246.field_27159) && !this.isResonateEvent(event)) {
            cir.setReturnValue(false);
        }
    }

    /**
     * Compares by reference against fifteen fixed class_5712 holders; any other holder gives
     * false.
     */
    @Unique
    private boolean isResonateEvent(class_6880<class_5712> holder) {
        return holder == class_5712.field_43308 ||
               holder == class_5712.field_43309 ||
               holder == class_5712.field_43310 ||
               holder == class_5712.field_43311 ||
               holder == class_5712.field_43312 ||
               holder == class_5712.field_43313 ||
               holder == class_5712.field_43314 ||
               holder == class_5712.field_43315 ||
               holder == class_5712.field_43316 ||
               holder == class_5712.field_43317 ||
               holder == class_5712.field_43318 ||
               holder == class_5712.field_43319 ||
               holder == class_5712.field_43320 ||
               holder == class_5712.field_43321 ||
               holder == class_5712.field_43322;
    }
}
