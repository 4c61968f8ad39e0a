/*
 * Models an enemy that moves at a fixed speed in pixels per second, fires timed salvos and loses
 * energy to shots and bombs. Everything it produces (shots, explosions and dropped items) is
 * queued in its own vectors. Jeu takes the shots and explosions each frame and clears them, and
 * takes the items once the enemy is dead.
 */
package elements.Ennemis;

import controles.ImageManager;

import elements.Ennemis.Boss.Boss;
import elements.Explosions.Explosion;
import elements.Explosions.ExplosionEnnemi;
import elements.Tirs.Bombe;
import elements.Tirs.Tir;
import elements.Tirs.TirEnnemi;
import elements.items.ItemPoint;

import java.awt.Graphics;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.ImageIcon;

public class Ennemi implements Comparable<Ennemi>{

	protected int x, y, vitesseX, vitesseY, ennergie;
	/**
	 * coups counts the shots of the current salvo, from 1 to coupsSalve; tempsTir holds the ms
	 * since the last shot.
	 */
	private int points, delaiCoup, delaiSalve, coupsSalve, coups;
	private long tempsTir;
	protected ImageIcon img;
	protected ImageManager imgLoad = ImageManager.getImagemanager();
	protected Vector<TirEnnemi> tirs = new Vector<TirEnnemi>();
	protected Vector<Explosion> exp = new Vector<Explosion>();
	protected Vector<ItemPoint> it = new Vector<ItemPoint>();
	private Vector<Bombe> bombes = new Vector<Bombe>();
	
	/**
	 * An enemy built without shot timing never fires.
	 */
	public Ennemi(int xx, int yy, int vx, int vy, int e, int p, int ev, int b){
		this(xx, yy, vx, vy, e, p, ev, b, 0, 0, 0);
	}
	
	/**
	 * Fires a salvo of ncs shots dc ms apart, then waits ds ms before the next salvo.
	 */
	public Ennemi(int xx, int yy, int vx, int vy, int e, int p, int ev, int b, int dc, int ds, int ncs){
		x=xx;
		y=yy;
		vitesseX=vx;
		vitesseY=vy;
		ennergie=e;
		points=p;
		delaiCoup=dc;
		delaiSalve=ds;
		coupsSalve=ncs;
	}
	
	public void refresh(long temps){
		// Integer arithmetic truncates: at 20 ms a frame, a speed of 200 moves 4 px and a speed of
		// 40 moves 0.
		x+=vitesseX*temps/1000;
		y+=vitesseY*temps/1000;
		tempsTir+=temps;
		gestionTirs();
	}
	
	public boolean pretTirer(){
		// With delaiCoup 300, delaiSalve 1500 and coupsSalve 3, shots come 300 ms apart until
		// coups reaches 3. The next shot then waits 1500 ms, tirOk resets coups to 1, and two more
		// follow at 300 ms.
		return (coupsSalve>0)&&(tempsTir>=((coups<coupsSalve)?delaiCoup:delaiSalve));
	}
	
	public void tirOk(){
		if(coups>=coupsSalve)
			coups=0;
		coups++;
		tempsTir=0;
	}
	
	public void gestionTirs(){
		if(pretTirer()){
			tirs.add(new TirEnnemi(x+getWidth()/2, y+getHeight(), 0, 200));
			tirOk();
		}
	}
	
	public Area getArea(){
		return new Area(new Rectangle2D.Double(x, y, getWidth(), getHeight()));
	}
	
	public void collision(Tir t){
		if((ennergie>0)&&touche(t)){
			t.explose();
			blesser(t.getForce());
		}
	}
	
	/**
	 * A bomb hurts each enemy once, however many frames it overlaps it, and does not explode.
	 */
	public void collision(Bombe b){
		// bombes remembers each bomb that has already hurt this enemy and is never cleared.
		if((ennergie>0)&&!bombes.contains(b)&&touche(b)){
			bombes.add(b);
			blesser(b.getForce());
		}
	}
	
	private boolean touche(Tir t){
		Area a = getArea();
		a.intersect(t.getArea());
		return !a.isEmpty();
	}
	
	private void blesser(int force){
		ennergie-=force;
		// The energy>0 guard in both collision methods lets this run once per death. With 150
		// energy, two force-100 shots leave 50 and then -50, and only the second drops the item
		// and explosion.
		if(ennergie<=0){
			addPoints();
			addExplosions();
		}
	}
	
	protected void addPoints(){
		it.add(new ItemPoint(getX()+getWidth()/2, getY()+getHeight()/2, getVitesseY(), getPoints()));
	}
	
	protected void addExplosions(){
		exp.add(new ExplosionEnnemi(getX()+getWidth()/2, getY()+getHeight()/2));
	}
	
	public boolean isDead(){
		return ennergie<=0;
	}
	
	public void shape(Graphics graphics){
		graphics.drawImage(img.getImage(), x, y, null);
	}
	
	public void shapeForeground(Graphics graphics){
	}
	
	/**
	 * A plain enemy ranks level with another plain one and before a boss.
	 */
	public int compareTo(Ennemi e){
		return (e instanceof Boss)?-1:0;
	}
	
	public Vector<TirEnnemi> getTirs(){
		return tirs;
	}
	
	public void clearTirs(){
		tirs.clear();
	}
	
	public Vector<Explosion> getExplosions(){
		return exp;
	}
	
	public void clearExplosions(){
		exp.clear();
	}
	
	public Vector<ItemPoint> getItems(){
		return it;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public int getWidth(){
		return img.getIconWidth();
	}
	
	public int getHeight(){
		return img.getIconHeight();
	}
	
	public int getVitesseY(){
		return vitesseY;
	}
	
	public int getPoints(){
		return points;
	}
}
