/*
 * A player bomb that grows from scale 0.1 by 3 per second. It is visible until scale 4. Past scale
 * 2 it fades at 1.2 alpha per second. Its outer disc and smaller inner disc together define the
 * ring that other shots test against.
 */
package elements.Tirs;

import controles.ImageManager;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

public class Bombe extends Tir{

	ImageManager imgLoad = ImageManager.getImagemanager();
	float taille;
	float transp;
	
	public Bombe(int xx, int yy){
		super(xx,yy,0,0,1500);
		img = imgLoad.getBombe();
		taille = 0.1f;
		transp = 1.0f;
	}
	
	public void refresh(long temps){
		// Scale 2 is reached after about 0.63 s and scale 4 after 1.3 s, by which time alpha has
		// dropped to roughly 0.2.
		taille = (float)(taille+3*temps/1000.0);
		if((taille>2)&&(transp>0))
			transp = (float)(transp-1.2*temps/1000.0);
		// Clamped because AlphaComposite.getInstance rejects alpha outside 0 to 1.
		if(transp<0)
			transp=0;
	}
	
	public boolean isVisible(){
		if(taille<4)
			return true;
		else
			return false;
	}
	
	public Area getArea(){
		return new Area(new Ellipse2D.Double(x-(int)(115*taille),y-(int)(115*taille),230*taille,230*taille));
	}
	
	/**
	 * The inner disc is 60/115 of the outer radius; only the band between the two discs clears
	 * ordinary enemy shots.
	 */
	public Area getAreaInterne(){
		return new Area(new Ellipse2D.Double(x-(int)(60*taille),y-(int)(60*taille),120*taille,120*taille));
	}    
	
	public void shape(Graphics graphics){
		((Graphics2D)graphics).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transp));
		graphics.drawImage(img.getImage(),x-(int)(150*taille),y-(int)(150*taille),(int)(300*taille),(int)(300*taille),null);
		((Graphics2D)graphics).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
	}
}
