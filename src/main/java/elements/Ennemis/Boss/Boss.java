/*
 * Base class for boss enemies. Construction switches the current music to the boss track and plays
 * a warning. For the first 3000 units of accumulated time, refresh only counts time, so the boss
 * neither moves nor is drawn. After that, each refresh runs the normal enemy update and calls
 * jouerMusique. The foreground also gets an energy bar: a faint yellow fill inside a black frame.
 */
package elements.Ennemis.Boss;

import controles.SonManager;

import elements.Ennemis.Ennemi;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class Boss extends Ennemi{

	private double temps;
	private int ennergieMax;
	
	public Boss(int xx, int yy, int vx, int vy, int e, int p, int ev, int b){
		super(xx, yy, vx, vy, e, p, ev, b);
		// The starting energy is kept as the full-scale value for the energy bar in
		// shapeForeground.
		ennergieMax=e;
		initBoss();
	}
	
	public Boss(int xx, int yy, int vx, int vy, int e, int p, int ev, int b, int dc, int ds, int ncs){
		super(xx, yy, vx, vy, e, p, ev, b, dc, ds, ncs);
		ennergieMax=e;
		initBoss();
	}
	
	private void initBoss(){
		temps=0;
		SonManager.getSonManager().setMusiqueEnCours(SonManager.getSonManager().musiqueBoss);
		SonManager.getSonManager().jouerWarning();
	}
	
	/**
	 * Once temps reaches 3000 it stops growing, so the else branch runs on every later call.
	 */
	public void refresh(long t){
		if(temps<3000)
			temps+=t;
		else{
			super.refresh(t);
			SonManager.getSonManager().jouerMusique();
		}
	}
	
	public void shape(Graphics graphics){
		if(!(temps<3000))
			super.shape(graphics);
	}
	
	public void shapeForeground(Graphics graphics){
		super.shapeForeground(graphics);
		// The bar is at most 534 px wide: with 7500 of 15000 energy left, 7500*534/15000 = 267 px.
		int ennergieRest = ennergie*534/ennergieMax;
		Graphics2D graphics2d = (Graphics2D)graphics;
		graphics2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.1f));
		graphics2d.setStroke(new BasicStroke(6));
		graphics2d.setColor(Color.yellow);
		graphics2d.drawRect(242+3, 690+3, ennergieRest, 2);
		graphics2d.setStroke(new BasicStroke());
		graphics2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		graphics2d.setColor(Color.black);
		graphics2d.drawRect(242, 690, 540, 8);
	}

	/**
	 * Returns 1 whatever the argument.
	 */
	public int compareTo(Ennemi e){
		return 1;
	}
}
