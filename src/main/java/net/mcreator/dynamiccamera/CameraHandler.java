package net.mcreator.dynamiccamera;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.mrkisher.dynamiccamera.ElementsDynamicCamera;

@ElementsDynamicCamera.ModElement.Tag
public class CameraHandler extends ElementsDynamicCamera.ModElement {

    // Constants for Camera Animation
    private static final float IDLE_BOBBING = 0.2f;
    private static final float WALK_BOBBING = 1.5f;
    private static final float RUN_BOBBING = 2.5f;
    private static final float SNEAK_BOBBING = 0.2f;
    private static final float JUMP_TILT = 17.0f;
    private static final float LAND_TILT = 1.5f;
    private static final float FALL_EFFECT = 2.0f;
    private static final float DAMAGE_SHAKE = 10.5f;
    private static final float STRAFE_TILT = 0.3f;
    private static final float MOUSE_TILT_MULTIPLIER = 0.08f;
    private static final float MOUSE_TILT_DECAY = 0.92f;
    private static final float SMOOTH_FACTOR = 0.1f;
    private static final float BREATHING_AMPLITUDE = 0.05f;
    private static final float BREATHING_FREQUENCY = 0.5f;
    private static final float MAX_ROLL = 5.0f;
    private static final float MAX_PITCH = 5.0f;
    private static final float MAX_YAW = 5.0f;

    // Camera State Variables
    private float targetRoll = 0.0f;
    private float targetPitch = 0.0f;
    private float targetYaw = 0.0f;
    private float currentRoll = 0.0f;
    private float currentPitch = 0.0f;
    private float currentYaw = 0.0f;
    private boolean wasOnGround = true;
    private float jumpTimer = 0.0f;
    private float mouseRoll = 0.0f;
    private float landingShakeTimer = 0.0f;
    private float prevSpeed = 0.0f;
    private float lastStrafe = 0.0f;
    private float lastForward = 0.0f;
    private float cameraInertia = 0.85f;
    private float fatigueFactor = 1.0f;
    private float fallDistance = 0.0f;

    public CameraHandler(ElementsDynamicCamera instance) {
        super(instance, 4);
    }

    @Override
    public void initElements() {
        // No elements to initialize in this case
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // No pre-initialization logic needed
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Register this class as an event handler on the MinecraftForge event bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
        // No world generation logic needed
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
        // No server-side logic needed
    }

    @Override
    public void registerModels(ModelRegistryEvent event) {
        // No model registration needed
    }

    /**
     * Smooth interpolation between two values using a factor.
     * @param start The starting value.
     * @param end The target value.
     * @param factor The smoothing factor (0 to 1).
     * @return The interpolated value.
     */
    private float smoothInterpolation(float start, float end, float factor) {
        // Applies smoothstep to the factor, not to the gap. With SMOOTH_FACTOR 0.1 the weight is
        // 0.01 * 2.8 = 0.028, so each tick closes only 2.8% of the distance to the target.
        return start + (end - start) * (factor * factor * (3.0f - 2.0f * factor));
    }

    /**
     * Ratio of the default FOV to the player's current FOV, used to scale the camera effects.
     */
    private float getFovFactor() {
        float normalFOV = 70.0f;
        Minecraft mc = Minecraft.func_71410_x();
        float currentFOV = mc.field_71474_y.field_74334_X;
        // Dividing 70 by the configured FOV gives 1.0 at 70. At 90 it gives about 0.78, shrinking
        // the effects, and at 50 it gives 1.4, enlarging them.
        return normalFOV / currentFOV;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is used, so the update runs once per client tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // Without a player, no state is updated, and the last current angles keep being applied in
        // onCameraSetup.
        if (player == null) return;

        // Mouse look tilt
        GameSettings settings = mc.field_71474_y;
        float mouseSensitivity = settings.field_74341_c * 0.3f;
        int dx = mc.field_71417_B.field_74377_a;
        int dy = mc.field_71417_B.field_74375_b;

        // Horizontal mouse tilt (Roll)
        float mouseDelta = dx * mouseSensitivity;
        // This is overwritten every tick rather than accumulated, so the decay below only scales
        // this tick's value. The effective gain is 0.08 * 0.92 = 0.0736 per unit of mouse delta.
        mouseRoll = mouseDelta * MOUSE_TILT_MULTIPLIER;

        // Decay existing mouse roll
        mouseRoll *= MOUSE_TILT_DECAY;

        // Apply mouse roll to target
        targetRoll += mouseRoll;

        // Upward mouse movement tilts the pitch the opposite way
        if (dy > 0) {
            // Only upward motion changes pitch. Downward motion leaves it to damping and movement
            // effects.
            targetPitch -= dy * mouseSensitivity * MOUSE_TILT_MULTIPLIER * 0.5f;
        }

        // Clamp target angles to prevent extreme rotations
        targetRoll = MathHelper.func_76131_a(targetRoll, -MAX_ROLL, MAX_ROLL);
        targetPitch = MathHelper.func_76131_a(targetPitch, -MAX_PITCH, MAX_PITCH);
        targetYaw = MathHelper.func_76131_a(targetYaw, -MAX_YAW, MAX_YAW); // Yaw rotation

        // Dampen target angles to make movement feel more natural
        targetRoll *= 0.95f;
        targetPitch *= 0.95f;
        targetYaw *= 0.95f;

        // Calculate movement-based tilt
        updateCameraTilt(player);

        // Smooth interpolation towards target angles
        currentRoll = smoothInterpolation(currentRoll, targetRoll, SMOOTH_FACTOR);
        currentPitch = smoothInterpolation(currentPitch, targetPitch, SMOOTH_FACTOR);
        currentYaw = smoothInterpolation(currentYaw, targetYaw, SMOOTH_FACTOR);

        // Clamp current angles to prevent extreme rotations
        currentRoll = MathHelper.func_76131_a(currentRoll, -MAX_ROLL, MAX_ROLL);
        currentPitch = MathHelper.func_76131_a(currentPitch, -MAX_PITCH, MAX_PITCH);
        currentYaw = MathHelper.func_76131_a(currentYaw, -MAX_YAW, MAX_YAW);
    }

    private void updateCameraTilt(EntityPlayer player) {
        float moveForward = player.field_191988_bg;
        float moveStrafe = player.field_70702_br;
        float speed = MathHelper.func_76129_c((moveForward * moveForward) + (moveStrafe * moveStrafe));

        // Movement physics with fatigue affecting tilt intensity
        fatigueFactor = Math.min(2.0f, 1.0f + (1.0f - (player.func_71024_bL().func_75115_e() / 20.0f)));

        // Idle state: subtle breathing motion
        if (speed < 0.01f) {
            // Player ticks drive the sine, so its period is 2*pi/0.1, about 63 ticks.
            float idle = MathHelper.func_76126_a(player.field_70173_aa * 0.1f) * IDLE_BOBBING;
            targetPitch += idle;
            targetRoll += idle * 0.3f;
        } else {
            float bobbing;
            if (player.func_70093_af()) {
                bobbing = MathHelper.func_76126_a(player.field_70173_aa * 0.3f) * SNEAK_BOBBING * speed;
            } else if (player.func_70051_ag()) {
                bobbing = MathHelper.func_76126_a(player.field_70173_aa * 1.0f) * RUN_BOBBING * speed;
            } else {
                bobbing = MathHelper.func_76126_a(player.field_70173_aa * 0.6f) * WALK_BOBBING * speed;
            }

            bobbing *= fatigueFactor; // Apply fatigue factor
            targetPitch += bobbing;
            targetRoll += bobbing * 0.5f;

            // Strafing tilt
            if (moveStrafe != 0) {
                targetRoll -= moveStrafe * STRAFE_TILT;
            }
        }

        // Fall detection and ground impact handling
        float motionY = (float)player.field_70181_x;

        if (!player.field_70122_E) { // Airborne
            fallDistance += -motionY; // Accumulate fall distance
        } else if (fallDistance > 3.0f) { // Significant fall detected
            // Landing after more than 3 units adds pitch of a tenth of the distance, capped at 5
            // from 50 units on. For example, 4 gives an impact of 0.4 and a shake timer of at
            // least 0.04.
            float impact = Math.min(fallDistance * 0.1f, MAX_PITCH);
            targetPitch += impact;
            landingShakeTimer = Math.max(landingShakeTimer, impact * 0.1f);
            fallDistance = 0.0f; // Reset fall distance after landing
        } else {
            fallDistance = 0.0f; // A small fall is not added to the next one
        }

        // Ground impact handling
        if (!wasOnGround && player.field_70122_E) { // Landing
            // This runs after the fall handling and overrides its shake timer with 0.5 on the
            // landing tick.
            landingShakeTimer = 0.5f; // Trigger a small shake
        }

        if (landingShakeTimer > 0.0f) {
            // At a timer of 0.5 the shake is sin(pi/2) * 0.5 = 0.5. The 0.8 decay keeps the timer
            // above zero indefinitely, while the shake shrinks toward zero.
            float shake = (float)Math.sin(landingShakeTimer * Math.PI) * 0.5f;
            targetPitch += shake;
            landingShakeTimer *= 0.8f; // Decay the shake over time
        }

        // Jump/Fall dynamics
        if (player.field_70122_E) { // On ground
            if (!wasOnGround) { // Just landed
                targetPitch += LAND_TILT * 0.2f;
            }
            jumpTimer = 0.0f;
        } else { // In air
            if (wasOnGround && player.field_70181_x > 0) { // Jump started
                // The timer starts at 0.6 and drops by 0.2 per tick, so the lift/dip curve plays
                // over about three airborne ticks. After that the falling branch takes over.
                jumpTimer = 0.6f;
            }

            if (jumpTimer > 0) {
                // Jump animation phase
                float jumpPhase = (float)Math.sin(jumpTimer * Math.PI);
                float lift = JUMP_TILT * 0.4f * jumpPhase;
                float dip = JUMP_TILT * 0.2f * (1.0f - jumpPhase);
                targetPitch -= lift;
                targetPitch += dip;
                jumpTimer -= 0.2f;
            } else {
                // Falling animation
                targetPitch += motionY * FALL_EFFECT * 0.2f;
            }

            // Wind effect when falling
            if (motionY < -0.2f) {
                float fallSpeed = MathHelper.func_76131_a(-motionY, 0, 1.5f);
                targetPitch += fallSpeed * 1.0f;
            }
        }
        // This must be updated only after every check above that compares against the previous
        // tick's ground state.
        wasOnGround = player.field_70122_E;

        // Camera inertia from changes in movement input
        float deltaStrafe = moveStrafe - lastStrafe;
        float deltaForward = moveForward - lastForward;
        targetYaw += deltaStrafe * 0.5f;
        targetPitch -= deltaForward * 0.5f;
        // The last inputs are stored only after the deltas are computed. A change in input
        // therefore nudges yaw and pitch for exactly one tick.
        lastStrafe = moveStrafe;
        lastForward = moveForward;

        // Damage shake
        if (player.field_70737_aN > 0) {
            // The offset is uniform in about [-5.25, 5.25]. It adds the same value to pitch and
            // yaw on every tick while the counter is positive.
            float shake = (float)(Math.random() - 0.5) * DAMAGE_SHAKE;
            targetPitch += shake;
            targetYaw += shake;
        }

        // Breathing simulation
        float breathing = BREATHING_AMPLITUDE * MathHelper.func_76126_a(player.field_70173_aa * BREATHING_FREQUENCY);
        targetPitch += breathing;

        // Environmental effects when underwater
        if (player.func_70090_H()) {
            float underwaterBob = MathHelper.func_76126_a(player.field_70173_aa * 0.3f) * 0.2f;
            targetRoll += underwaterBob;
            targetPitch += underwaterBob * 0.5f;
        }

        // Apply camera inertia based on movement
        targetRoll = targetRoll * cameraInertia + targetRoll * (1 - cameraInertia);
    }

    /**
     * The angles change once per tick but are added on every camera setup with no partial-tick
     * blending.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
        // Adjust camera effects based on FOV
        float fovFactor = getFovFactor();
        // Apply smoothed camera adjustments
        event.setRoll(event.getRoll() + currentRoll * fovFactor);
        event.setPitch(event.getPitch() + currentPitch * fovFactor);
        event.setYaw(event.getYaw() + currentYaw * fovFactor);
    }
}
