/*
 * Checks Boss1 against fixed numbers: its entrance and music, salvo timing, where shots and bombs
 * hurt it, what it leaves on death, its energy bar and its rank when sorted.
 */
package elements.Ennemis;

import static org.junit.Assert.*;

import controles.SonManager;

import elements.Ennemis.Boss.Boss1;
import elements.Explosions.Explosion;
import elements.Tirs.Bombe;
import elements.Tirs.Tir;
import elements.Tirs.TirEnnemi;
import elements.Tirs.TirEnnemiInvincible;
import elements.items.ItemPoint;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.Vector;

import javax.sound.sampled.Clip;

import org.junit.Test;

public class BossTest{

	/**
	 * Brings a boss to rest: after the first 3000 ms, it steps 20 ms at a time until y passes 10.
	 */
	private Boss1 arrive(Boss1 b){
		b.refresh(3000);
		while(b.getY()<=10)
			b.refresh(20);
		return b;
	}
	
	private Tir tirSur(Boss1 b, int dx, int dy){
		return new Tir(b.getX()+dx-3, b.getY()+dy-8, 0, 0, 100);
	}
	
	@Test
	public void entree(){
		Clip musique = SonManager.getSonManager().musiqueBoss;
		musique.stop();
		Boss1 b = new Boss1();
		BufferedImage image = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		// The translate by 300 maps y = -300 to row 0, so a black pixel at (512, 77) means nothing
		// is drawn yet.
		g.translate(0, 300);
		b.refresh(2980);
		b.shape(g);
		assertEquals(-300, b.getY());
		assertEquals(0, image.getRGB(512, 77)&0xffffff);
		assertFalse(musique.isRunning());
		b.refresh(20);
		b.refresh(1000);
		assertEquals(-200, b.getY());
		// Moving from -300 to -200 in 1000 ms is 100 px/s; x 312 puts boss point 200 at screen x
		// 512.
		assertEquals(312, b.getX());
		assertTrue(musique.isRunning());
		b.shape(g);
		assertNotEquals(0, image.getRGB(512, 177)&0xffffff);
		for(int i=0; i<200; i++)
			b.refresh(20);
		assertEquals(12, b.getY());
	}
	
	@Test
	public void salves(){
		Boss1 b = new Boss1();
		b.refresh(3000);
		Vector<Integer> salves = new Vector<Integer>();
		Vector<Double> angles = new Vector<Double>();
		for(int t=20; t<=3600; t+=20){
			b.refresh(20);
			Vector<TirEnnemi> tirs = b.getTirs();
			if(t==300)
				assertEquals(2, tirs.size());
			// A fifth shot that is a TirEnnemiInvincible marks a big 40-shot salvo; its angle is
			// measured from boss point (200, 77).
			if((tirs.size()>2)&&(tirs.get(4) instanceof TirEnnemiInvincible)){
				assertEquals(40, tirs.size());
				salves.add(t);
				TirEnnemi i = tirs.get(4);
				angles.add(Math.toDegrees(Math.atan2(i.getY()-b.getY()-77, i.getX()-b.getX()-200)));
			}
			b.clearTirs();
		}
		assertEquals("[400, 800, 1200, 1600, 3600]", salves.toString());
		// Adding 360 before the modulo keeps the turn between the first two salvos in 0..360; it
		// must be 80 degrees within 1.
		assertEquals(80, (angles.get(1)-angles.get(0)+360)%360, 1);
	}
	
	@Test
	public void coups(){
		Boss1 b = new Boss1();
		// The test expects no damage at y = 0 and damage at y = 1, though the shot is consumed
		// either way.
		b.y=0;
		Tir t = tirSur(b, 202, 77);
		b.collision(t);
		assertFalse(t.isVisible());
		assertEquals(15000, b.ennergie);
		b.y=1;
		b.collision(tirSur(b, 202, 77));
		assertEquals(14900, b.ennergie);
		arrive(b);
		// Twenty hits on side point (22, 100) leave energy unchanged, give one explosion and
		// remove that point from the area.
		for(int i=0; i<20; i++){
			assertTrue(b.getArea().contains(b.getX()+22, b.getY()+100));
			b.collision(tirSur(b, 22, 100));
			b.refresh(20);
		}
		assertEquals(14900, b.ennergie);
		assertEquals(1, b.getExplosions().size());
		assertFalse(b.getArea().contains(b.getX()+22, b.getY()+100));
	}
	
	@Test
	public void mort(){
		Boss1 b = arrive(new Boss1());
		b.ennergie=100;
		// With 100 energy the first shot kills; the second shot and the bomb find energy at or
		// below zero and are ignored.
		b.collision(tirSur(b, 202, 77));
		b.collision(tirSur(b, 202, 77));
		b.collision(new Bombe(b.getX()+202, b.getY()+77));
		assertEquals(31, b.getItems().size());
		assertEquals(31, b.getExplosions().size());
		Boss1 autre = arrive(new Boss1());
		autre.ennergie=1000;
		autre.collision(new Bombe(autre.getX()+202, autre.getY()+77));
		assertEquals(31, autre.getItems().size());
		for(ItemPoint i : b.getItems()){
			assertEquals(1400, i.getPoints());
			assertTrue(i.isVisible());
			i.refresh(3000);
			assertFalse(i.isVisible());
		}
		Explosion e = b.getExplosions().get(0);
		e.refresh(480);
		assertTrue(e.isVisible());
		e.refresh(20);
		assertFalse(e.isVisible());
	}
	
	@Test
	public void barre(){
		Boss1 b = new Boss1();
		BufferedImage image = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.fillRect(0, 0, 1024, 768);
		b.shapeForeground(g);
		// The bar colour 0xffffe5 shows at x 776 with full energy of 15000; at 7500 the bar stops
		// between x 510 and 520.
		assertEquals(0, image.getRGB(242, 690)&0xffffff);
		assertEquals(0xffffe5, image.getRGB(776, 694)&0xffffff);
		b.ennergie=7500;
		g.setColor(Color.white);
		g.fillRect(0, 0, 1024, 768);
		b.shapeForeground(g);
		assertEquals(0xffffe5, image.getRGB(510, 694)&0xffffff);
		assertEquals(0xffffff, image.getRGB(520, 694)&0xffffff);
	}
	
	@Test
	public void bombes(){
		Boss1 b = arrive(new Boss1());
		for(int i=0; i<2; i++){
			Bombe bombe = new Bombe(b.getX()+202, b.getY()+77);
			// The same bomb twice in one frame hurts only once, at 1500 per bomb, and the side
			// point leaves the area after the second bomb.
			bombe.refresh(700);
			b.collision(bombe);
			b.collision(bombe);
			b.refresh(20);
			assertEquals(13500-1500*i, b.ennergie);
			assertEquals(i==0, b.getArea().contains(b.getX()+22, b.getY()+100));
		}
		assertEquals(2, b.getExplosions().size());
	}
	
	@Test
	public void rang(){
		Boss1 b = new Boss1();
		Vector<Ennemi> v = new Vector<Ennemi>();
		v.add(b);
		v.add(new Ennemi(0, 0, 0, 0, 100, 10, 0, 0));
		v.add(new Ennemi(0, 0, 0, 0, 100, 10, 0, 0));
		Collections.sort(v);
		assertSame(b, v.lastElement());
	}
}
