/*
 * A boss made of a central disc and a horizontal bar, flanked by two Boss1Sub pieces that move
 * with it and are dropped once dead. A rotation angle turns at 200 degrees per second and orients
 * its radial bursts of shots. The sub-pieces' shots and explosions are moved into this boss's own
 * vectors, so callers only read the boss. When its energy falls to zero, hits trigger one batch of
 * point items and explosions.
 */
package elements.Ennemis.Boss;

import controles.ImageManager;
import controles.SonManager;

import elements.Explosions.Explosion;
import elements.Explosions.ExplosionEnnemi;
import elements.Tirs.Bombe;
import elements.Tirs.Tir;
import elements.Tirs.TirEnnemi;
import elements.Tirs.TirEnnemiInvincible;
import elements.items.ItemPoint;

import java.awt.Graphics;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.Random;
import java.util.Vector;

public class Boss1 extends Boss{

	private Boss1Sub[] elements;
	private double rotation;
	
	public Boss1(){
		// The x value centres the boss image on 512; the boss starts 300 px above the top, moving
		// down at 100. The 15000 is the starting energy and also becomes the bar's maximum.
		super(512-(ImageManager.getImagemanager().getBoss(0).getIconWidth()/2), -300, 0, 100, 15000, 7000, 100, 0, 400, 2000, 4);
		img=imgLoad.getBoss(0);
		elements = new Boss1Sub[2];
		elements[0] = new Boss1Sub();
		elements[1] = new Boss1Sub();
	}
	
	/**
	 * The hit shape is a 125 px circle at offset (140,15), plus a 400x15 bar at y+68, plus
	 * whichever sub-pieces are still alive.
	 */
	public Area getArea(){
		Area a1 = new Area(new Ellipse2D.Double(x+140, y+15, 125, 125));
		a1.add(new Area(new Rectangle2D.Double(x, y+68, 400, 15)));
		if(elements[0]!=null)
			a1.add(elements[0].getArea());
		if(elements[1]!=null)
			a1.add(elements[1].getArea());
		return a1;
	}

	/**
	 * Converts polar to screen coordinates around the image centre, with the direction measured as
	 * rotation minus angle. With rotation 90, angle 45 and pos 50, cos(45°)*50 ≈ 35, giving
	 * x+width/2+35.
	 */
	public int getPointTirX(int angle, int pos){
		return (int)(Math.cos(Math.toRadians(rotation-angle))*pos+x+getWidth()/2);
	}
	
	public int getPointTirY(int angle, int pos){
		return (int)(Math.sin(Math.toRadians(rotation-angle))*pos+y+getHeight()/2);
	}
	
	/**
	 * Uses the same direction as the position helpers, scaled by vitesse to give a velocity
	 * component.
	 */
	public int getPointTirVitesseX(int angle, int vitesse){
		return (int)(Math.cos(Math.toRadians(rotation-angle))*vitesse);
	}
	
	public int getPointTirVitesseY(int angle, int vitesse){
		return (int)(Math.sin(Math.toRadians(rotation-angle))*vitesse);
	}
	
	/**
	 * Each ready burst covers 8 directions 45° apart. In each direction it fires three centre
	 * shots at speeds 100, 200 and 300, one shot from 50 px out at 200, and one invincible shot
	 * from 150 px out at 200, for 40 shots in total.
	 */
	public void gestionTirs(){
		if(this.pretTirer()){
			for(int i=0; i<360; i+=45){
				for(int j=100; j<400; j+=100){
					tirs.add(new TirEnnemi(getPointTirX(i,0), getPointTirY(i,0), getPointTirVitesseX(i,j), getPointTirVitesseY(i,j)));
				}
				tirs.add(new TirEnnemi(getPointTirX(i,50), getPointTirY(i,50), getPointTirVitesseX(i,200), getPointTirVitesseY(i,200)));
				tirs.add(new TirEnnemiInvincible(getPointTirX(i,150), getPointTirY(i,150), getPointTirVitesseX(i,200), getPointTirVitesseY(i,200)));
			}
			SonManager.getSonManager().jouerExpBoss();
			this.tirOk();
		}
	}

	/**
	 * Drops one item at the centre and 30 at random points inside the bounds, each worth a fifth
	 * of getPoints().
	 */
	protected void addPoints(){
		Random r = new Random();
		it.add(new ItemPoint(getX()+getWidth()/2, getY()+getHeight()/2, getVitesseY(), getPoints()/5));
		for(int i=0; i<30; i++){
			it.add(new ItemPoint(getX()+(int)(r.nextFloat()*getWidth()), getY()+(int)(r.nextFloat()*getHeight()), (int)(getVitesseY()*r.nextFloat()), getPoints()/5));
		}
	}
	
	protected void addExplosions(){
		Random r = new Random();
		exp.add(new ExplosionEnnemi(getX()+getWidth()/2, getY()+getHeight()/2));
		for(int i=0; i<30; i++){
			exp.add(new ExplosionEnnemi(getX()+(int)(r.nextFloat()*getWidth()), getY()+(int)(r.nextFloat()*getHeight())));
		}
	}
	
	/**
	 * Each sub-piece's shots are cleared right after being copied, so no shot is handed over
	 * twice.
	 */
	public Vector<TirEnnemi> getTirs(){
		if(elements[0]!=null){
			tirs.addAll(elements[0].getTirs());
			elements[0].clearTirs();
		}
		if(elements[1]!=null){
			tirs.addAll(elements[1].getTirs());
			elements[1].clearTirs();
		}
		return tirs;
	}
	
	public Vector<Explosion> getExplosions(){
		if(elements[0]!=null){
			exp.addAll(elements[0].getExplosions());
			elements[0].clearExplosions();
		}
		if(elements[1]!=null){
			exp.addAll(elements[1].getExplosions());
			elements[1].clearExplosions();
		}
		return exp;
	}

	/**
	 * Only the central disc takes damage; the bar and sub-pieces handle their own hits. While y is
	 * not positive, a hit still explodes the shot but removes no energy.
	 */
	public void collision(Tir t){
		Area t1 = new Area(new Rectangle2D.Double(t.getX(), t.getY(), t.getWidth(), t.getHeight()));
		Area a1 = new Area(new Ellipse2D.Double(x+140, y+15, 125, 125));
		t1.intersect(a1);
		if(!t1.isEmpty()){
			if(y>0)
				ennergie-=t.getForce();
			t.explose(); 
		}
		if(elements[0]!=null)
			elements[0].collision(t);
		if(elements[1]!=null)
			elements[1].collision(t);
		if(ennergie<=0){
			// Drops are added only while the item vector is empty, which keeps later hits on a
			// dead boss from adding a second batch while those items remain.
			if(it.size()==0){
				addPoints();
				addExplosions();
			}
		}
	}
	
	public void collision(Bombe b){
		super.collision(b);
		if(elements[0]!=null)
			elements[0].collision(b);
		if(elements[1]!=null)
			elements[1].collision(b);
		if(ennergie<=0){
			if(it.size()==0){
				addPoints();
				addExplosions();
			}
		}
	}
	
	/**
	 * The entry descent stops once y passes 10. The rotation then advances 200 degrees per second,
	 * so a step of 50 adds 10 degrees, and wraps into [0,360).
	 */
	public void refresh(long temps){
		if(y>10){
			vitesseX=0;
			vitesseY=0;
		}
		super.refresh(temps);
		rotation+=200*temps/1000.0;
		if(rotation>=360)
			rotation-=360;
		if(rotation<0)
			rotation+=360;
		if(elements[0]!=null){
			elements[0].refresh(temps);
			// Positioning after the boss's own refresh keeps each sub-piece attached to the
			// updated x and y.
			elements[0].setPos(x-10, y+41);
			exp.addAll(elements[0].getExplosions());
			elements[0].clearExplosions();
		}
		if(elements[1]!=null){
			elements[1].refresh(temps);
			elements[1].setPos(x+img.getIconWidth()+10-64, y+41);
			exp.addAll(elements[1].getExplosions());
			elements[1].clearExplosions();			
		}
		// Dead sub-pieces are nulled only after their last explosions were collected above, so
		// those explosions are not lost.
		if(elements[0]!=null){
			if(elements[0].isDead())
				elements[0]=null;
		}
		if(elements[1]!=null){
			if(elements[1].isDead())
				elements[1]=null;
		}
	}
	
	public void shape(Graphics graphics){
		super.shape(graphics);
		if(elements[0]!=null){
			elements[0].shape(graphics);
		}
		if(elements[1]!=null){
			elements[1].shape(graphics);
		}
	}
	
}
