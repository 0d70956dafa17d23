/*
 * Drives two camera handlers with client ticks over the shared game singleton, then reads the
 * roll, pitch and yaw each gives a setup that starts at zero. Most tests feed the two handlers
 * different inputs over the same ticks, so a gap between their angles comes from that one input.
 * The singleton outlives each test, so setUp resets its settings, player and mouse first.
 */
package net.mcreator.dynamiccamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.mrkisher.dynamiccamera.ElementsDynamicCamera;

import org.junit.Before;
import org.junit.Test;

public class CameraHandlerTest {
    private final Minecraft mc = Minecraft.func_71410_x();
    private final EntityPlayerSP player = new EntityPlayerSP();
    private final CameraHandler handler = new CameraHandler(new ElementsDynamicCamera());
    private final CameraHandler other = new CameraHandler(new ElementsDynamicCamera());

    @Before
    public void setUp() {
        mc.field_71474_y = new GameSettings();
        mc.field_71439_g = player;
        player.field_70122_E = true;
        mouse(0, 0);
    }

    /** Sets the mouse motion that the game read this frame. */
    private void mouse(int x, int y) {
        mc.field_71417_B.field_74377_a = x;
        mc.field_71417_B.field_74375_b = y;
    }

    private static void tick(CameraHandler camera, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Only END ticks are sent here; the first test shows that a START tick changes
            // nothing.
            camera.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    /** Returns the roll, pitch and yaw that a camera setup from 0 gets. */
    private static float[] angles(CameraHandler camera) {
        // All three angles start at zero, so whatever comes back is the handler's doing.
        EntityViewRenderEvent.CameraSetup setup = new EntityViewRenderEvent.CameraSetup(0.0f, 0.0f, 0.0f);
        camera.onCameraSetup(setup);
        return new float[] {setup.getRoll(), setup.getPitch(), setup.getYaw()};
    }

    @Test
    public void onlyAnEndTickWithAPlayerChangesTheAngles() {
        player.field_191988_bg = 1.0f;
        handler.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertArrayEquals(new float[3], angles(handler), 0.0f);
        tick(handler, 1);
        float[] walked = angles(handler);
        assertNotEquals(0.0f, walked[1], 0.0f);
        // With no player, five more ticks must leave the angles frozen at their walked values.
        mc.field_71439_g = null;
        tick(handler, 5);
        assertArrayEquals(walked, angles(handler), 0.0f);
    }

    @Test
    public void fovScalesTheSetupAnglesWithoutCompounding() {
        player.field_191988_bg = 1.0f;
        for (int i = 0; i < 200; i++) {
            player.field_70173_aa = i;
            // Both handlers see the same player and tick counter; only the FOV during their ticks
            // differs.
            mc.field_71474_y.field_74334_X = 70.0f;
            tick(handler, 1);
            mc.field_71474_y.field_74334_X = 90.0f;
            tick(other, 1);
        }
        float[] atFov90 = angles(other);
        mc.field_71474_y.field_74334_X = 70.0f;
        float[] atFov70 = angles(handler);
        for (int i = 0; i < 3; i++) {
            // The angles must scale by 70 over the FOV: a roll of 1.8 at FOV 70 must be 1.4 at FOV
            // 90, within 1e-4.
            assertEquals(atFov70[i] * 70.0f / 90.0f, atFov90[i], 1e-4f);
        }
        // A nonzero roll keeps the check above from passing as zero equals zero.
        assertNotEquals(0.0f, atFov70[0], 0.0f);
    }

    @Test
    public void mouseMotionTiltsRollAndPitchWithinTheClamp() {
        for (int i = 0; i < 20; i++) {
            mouse(0, 0);
            tick(handler, 1);
            mouse(40, 40);
            tick(other, 1);
        }
        // A steady 40,40 mouse motion must give more roll and less pitch than a still mouse.
        assertTrue(angles(other)[0] > angles(handler)[0]);
        assertTrue(angles(other)[1] < angles(handler)[1]);
        // Even at a horizontal motion of 10000, the roll must stay at or under 5 on every tick,
        // yet end above 4, so the clamp near 5 is really reached.
        for (int i = 0; i < 300; i++) {
            mouse(10000, 0);
            tick(other, 1);
            assertTrue(angles(other)[0] <= 5.0f);
        }
        assertTrue(angles(other)[0] > 4.0f);
    }

    @Test
    public void aJumpLowersThePitchAndTheLandingRaisesIt() {
        tick(handler, 10);
        float onGround = angles(handler)[1];
        player.field_70122_E = false;
        // An upward motion of 0.42 with the player off the ground is the jump.
        player.field_70181_x = 0.42;
        tick(handler, 3);
        float inAir = angles(handler)[1];
        assertTrue(inAir < onGround);
        player.field_70122_E = true;
        player.field_70181_x = 0.0;
        tick(handler, 1);
        float landed = angles(handler)[1];
        tick(handler, 20);
        // After the landing tick, the pitch must climb back over the next 20 ticks.
        assertTrue(angles(handler)[1] > landed);
    }

    /** Plays airborne ticks at the given vertical motion, then one tick on the ground. */
    private void fall(CameraHandler camera, double motionY, int ticks) {
        player.field_70122_E = false;
        player.field_70181_x = motionY;
        tick(camera, ticks);
        player.field_70122_E = true;
        player.field_70181_x = 0.0;
        tick(camera, 1);
    }

    @Test
    public void smallFallsDoNotAddUpAndAFallRaisesThePitch() {
        fall(handler, -0.5, 4);
        fall(other, 0.0, 4);
        // 400 ticks let both handlers settle, so after the same second fall they must match: the
        // first fall's effect must fade, not add up.
        tick(handler, 400);
        tick(other, 400);
        fall(handler, -0.5, 4);
        fall(other, -0.5, 4);
        assertEquals(angles(other)[1], angles(handler)[1], 1e-4f);
        fall(handler, -0.5, 10);
        fall(other, 0.0, 10);
        // A ten-tick fall must end more than 0.3 above a level airborne spell of equal length.
        assertTrue(angles(handler)[1] > angles(other)[1] + 0.3f);
    }

    @Test
    public void hurtTimeShakesTheYaw() {
        player.field_191988_bg = 1.0f;
        tick(handler, 10);
        // Walking without damage must leave the yaw exactly zero.
        assertEquals(0.0f, angles(handler)[2], 0.0f);
        player.field_70737_aN = 10;
        tick(handler, 1);
        assertNotEquals(0.0f, angles(handler)[2], 0.0f);
    }
}
