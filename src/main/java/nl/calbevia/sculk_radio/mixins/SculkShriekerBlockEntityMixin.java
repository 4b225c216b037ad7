/*
 * Gives class_7133 block entities a Node slot. While a node is attached, both method_43141 and
 * method_44017 are cancelled at their head, so the block entity does nothing for those calls.
 */
package nl.calbevia.sculk_radio.mixins;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7133;

import nl.calbevia.sculk_radio.interfaces.INodeContainer;
import nl.calbevia.sculk_radio.objects.Node;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7133.class)
public class SculkShriekerBlockEntityMixin implements INodeContainer {

    /**
     * Set through sculkRadio$setNode by the placement and chunk-load hooks. Null means the block
     * entity is not a node and behaves normally.
     */
    @Unique
    private Node node;

    @Override
    public void sculkRadio$setNode(Node node) {
        this.node = node;
    }

    @Override
    public Node sculkRadio$getNode() {
        return this.node;
    }

    /**
     * Cancels whenever any kind of Node is present, not only a source node.
     */
    @Inject(at = @At("HEAD"), method = "method_43141(Lnet/minecraft/class_3218;Lnet/minecraft/class_3222;)V", cancellable = true)
    public void shriekPlayer(class_3218 world, class_3222 player, CallbackInfo ci) {
        if (this.node != null) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "method_44017(Lnet/minecraft/class_3218;Lnet/minecraft/class_1297;)V", cancellable = true)
    public void shriekEntity(class_3218 world, class_1297 entity, CallbackInfo ci) {
        if (this.node != null) {
            ci.cancel();
        }
    }

}
