/*
 * Keeps the node registry in step with block placement and breaking. A node lives in the block
 * entity one block above the placed or broken block, and the placed block's type picks the node
 * kind. On placement, the pairing of that block with the block entity above selects calibrated
 * receiver, receiver, repeater or source registration, and the node is stored in the container. On
 * breaking, any node stored above is removed from the registry.
 */
package nl.calbevia.sculk_radio.mixins;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5704;
import net.minecraft.class_7133;
import net.minecraft.class_8239;

import nl.calbevia.sculk_radio.NodeRegistry;
import nl.calbevia.sculk_radio.interfaces.INodeContainer;
import nl.calbevia.sculk_radio.objects.Node;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public class BlockMixin {

    /**
     * Runs after method_9576 returns. Breaking the lower block ends the node above it, because the
     * node's kind depended on that block.
     */
    @Inject(method = "method_9576", at = @At("RETURN"))
    public void onBreak(class_1937 world, class_2338 pos, class_2680 state, class_1657 player, CallbackInfoReturnable<class_2680> cir) {
        if (world.method_8608()) return;
        if (world.method_8321(pos.method_10084()) instanceof INodeContainer nc) {
            var node = nc.sculkRadio$getNode();
            if (node != null) {
                NodeRegistry.INSTANCE.removeNode(node);
            }
        }
    }

    @Inject(method = "method_9567", at = @At("RETURN"))
    public void onPlace(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack, CallbackInfo ci) {
        // Beyond this check the world is cast to class_3218 for every registration.
        if (world.method_8608()) return;
        // The node block sits on top of the placed block
        var blockEntity = world.method_8321(pos.method_10084());
        if (blockEntity instanceof INodeContainer nc) {
            Node node = null;
            // class_8239 is tested first, so if that block entity is also a class_5704 it still
            // registers as a calibrated receiver rather than a plain receiver.
            if (state.method_27852(class_2246.field_10179)) {
                if (blockEntity instanceof class_8239) {
                    node = NodeRegistry.INSTANCE.registerCalibratedReceiverNode((class_3218) world, pos.method_10084());
                } else if (blockEntity instanceof class_5704) {
                    node = NodeRegistry.INSTANCE.registerReceiverNode((class_3218) world, pos.method_10084());
                }
            }
            if (state.method_27852(class_2246.field_27159)) {
                if (blockEntity instanceof class_5704) {
                    node = NodeRegistry.INSTANCE.registerRepeaterNode((class_3218) world, pos.method_10084());
                }
            }
            if (state.method_27852(class_2246.field_10223)) {
                if (blockEntity instanceof class_7133) {
                    node = NodeRegistry.INSTANCE.registerSourceNode((class_3218) world, pos.method_10084());
                }
            }
            // node stays null when no block and block-entity pairing matched, and in that case the
            // container is left untouched.
            if (node != null) {
                nc.sculkRadio$setNode(node);
            }
        }
    }
}
