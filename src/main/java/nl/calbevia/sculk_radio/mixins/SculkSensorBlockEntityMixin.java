/*
 * Gives each class_5704 block entity a slot for one radio node through Mixin, read and written via
 * INodeContainer; the slot starts null, which is what a block with no node reports.
 */
package nl.calbevia.sculk_radio.mixins;

import net.minecraft.class_5704;

import nl.calbevia.sculk_radio.interfaces.INodeContainer;
import nl.calbevia.sculk_radio.objects.Node;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Stores the node on sculk sensor block entities, calibrated ones included.
 */
@Mixin(class_5704.class)
public class SculkSensorBlockEntityMixin implements INodeContainer {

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
}
