/*
 * Adjusts class_7268 blocks whose block entity holds a SourceNode. A neighbour update makes the
 * node refresh its frequency before the usual update, and method_9591 is cancelled at its head, so
 * an entity on the block triggers nothing. Blocks without a source node behave as before.
 */
package nl.calbevia.sculk_radio.mixins;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_7268;
import net.minecraft.class_9904;

import nl.calbevia.sculk_radio.interfaces.INodeContainer;
import nl.calbevia.sculk_radio.objects.SourceNode;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7268.class)
public class SculkShriekerBlockMixin extends class_2248 {

    public SculkShriekerBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // The method_8608 check comes first, so the block entity lookup and frequency refresh
        // happen only when it is false, as in the other node hooks.
        if (!world.method_8608() && world.method_8321(pos) instanceof INodeContainer nc
            && nc.sculkRadio$getNode() instanceof SourceNode sn) {
            sn.updateFrequency();
        }
        super.method_9612(state, world, pos, sourceBlock, wireOrientation, notify);
    }

    /**
     * This check has no method_8608 guard. It cancels wherever the block entity's node is a
     * SourceNode, which is only where a registration hook stored one.
     */
    @Inject(method = "method_9591", at = @At("HEAD"), cancellable = true)
    public void onSteppedOn(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, CallbackInfo ci) {
        if (world.method_8321(pos) instanceof INodeContainer nc
            && nc.sculkRadio$getNode() instanceof SourceNode) {
            ci.cancel();
        }
    }

}
