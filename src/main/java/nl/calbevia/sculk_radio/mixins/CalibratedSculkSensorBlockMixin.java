/*
 * When a neighbour update reaches a class_8236 block whose block entity holds a
 * CalibratedReceiverNode, the node refreshes its frequency before the normal update runs. Any
 * other block entity of this type, and the side where method_8608 is true, get only the normal
 * handling.
 */
package nl.calbevia.sculk_radio.mixins;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_8236;
import net.minecraft.class_9904;

import nl.calbevia.sculk_radio.interfaces.INodeContainer;
import nl.calbevia.sculk_radio.objects.CalibratedReceiverNode;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_8236.class)
public class CalibratedSculkSensorBlockMixin extends class_2248 {

    public CalibratedSculkSensorBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        if (world.method_8608()) return;
        if (world.method_8321(pos) instanceof INodeContainer nc
            && nc.sculkRadio$getNode() instanceof CalibratedReceiverNode rn) {
            rn.updateFrequency();
        }
        // The inherited update always runs, node or not, so the block's usual neighbour handling
        // is kept.
        super.method_9612(state, world, pos, sourceBlock, wireOrientation, notify);
    }
}
