/*
 * Checks a bomb 300 ms after it is dropped at (500, 400): an enemy shot on its edge is destroyed,
 * while one inside and an invincible one survive.
 */
package elements.Tirs;

import static org.junit.Assert.*;

import org.junit.Test;

public class BombeTest{

	@Test
	public void bordInterieurEtInvincible(){
		Bombe bombe = new Bombe(500, 400);
		bombe.refresh(300);
		TirEnnemi bord = new TirEnnemi(590, 394, 0, 0);
		TirEnnemi dedans = new TirEnnemi(494, 394, 0, 0);
		TirEnnemi invincible = new TirEnnemiInvincible(590, 394, 0, 0);
		bord.collision(bombe);
		dedans.collision(bombe);
		invincible.collision(bombe);
		assertFalse(bord.isVisible());
		assertTrue(dedans.isVisible());
		assertTrue(invincible.isVisible());
		assertEquals(1, bombe.transp, 0);
		// The bomb is still visible at 1200 ms but fading, and gone by 1400 ms.
		bombe.refresh(900);
		assertTrue(bombe.isVisible());
		assertTrue(bombe.transp<1);
		bombe.refresh(200);
		assertFalse(bombe.isVisible());
	}
}
